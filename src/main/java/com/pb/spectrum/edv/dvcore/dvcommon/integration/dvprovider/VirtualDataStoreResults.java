package com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider;

import java.io.Serializable;
import java.util.Map;

/**
 * The preview results of a VDS: the row count of each derived entity, by entity name.
 */
public class VirtualDataStoreResults implements Serializable {

    private static final long serialVersionUID = 1L;
    private Map<String, Long> entityRowCounts;

    public Map<String, Long> getEntityRowCounts() {
        return entityRowCounts;
    }

    public void setEntityRowCounts(Map<String, Long> entityRowCounts) {
        this.entityRowCounts = entityRowCounts;
    }
}
