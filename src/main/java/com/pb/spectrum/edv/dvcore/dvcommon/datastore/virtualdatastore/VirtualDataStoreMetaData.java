package com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore;

import com.pb.spectrum.edv.dvcore.dvcommon.datastore.DataStoreMetaData;
import com.pb.spectrum.metadata.integration.api.model.info.ModelInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Base class for all Meta Data types of Virtual Data Stores.
 */
public abstract class VirtualDataStoreMetaData implements DataStoreMetaData, Serializable {
    private static final long serialVersionUID = 1L;

    protected List<ModelInfo> modelsInfo;
}
