/*
 * Describes a transform operation as a mutable, serializable bean: its name, the name to display,
 * the list of parameters it expects and its output data type. Every field starts as null until its
 * setter is called, and each getter returns exactly what was last set.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.transform;

import java.io.Serializable;
import java.util.List;

/**
 * A transform operation that a data virtualization provider supports: its name, the name to display,
 * the parameters it expects and the data type it gives.
 */
public class TransformOperation implements Serializable {

    /**
     * Fixed at 1 so that serialized forms stay readable as long as the class's fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    private String operationName;
    private String operationDisplayName;
    private List<TransformParam> expectedInputParams;
    private String outputDataType;

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public String getOperationDisplayName() {
        return operationDisplayName;
    }

    public void setOperationDisplayName(String operationDisplayName) {
        this.operationDisplayName = operationDisplayName;
    }

    public List<TransformParam> getExpectedInputParams() {
        return expectedInputParams;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through the
     * getter.
     */
    public void setExpectedInputParams(List<TransformParam> expectedInputParams) {
        this.expectedInputParams = expectedInputParams;
    }

    public String getOutputDataType() {
        return outputDataType;
    }

    public void setOutputDataType(String outputDataType) {
        this.outputDataType = outputDataType;
    }
}
