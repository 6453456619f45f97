package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.transform;

import java.io.Serializable;

/**
 * A parameter that a transform operation expects: its name and its data type.
 */
public class TransformParam implements Serializable {

    private static final long serialVersionUID = 1L;
    private String name;
    private String dataType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
}
