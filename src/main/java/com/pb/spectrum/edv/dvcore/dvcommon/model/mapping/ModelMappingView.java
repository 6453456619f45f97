package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping;

import com.pb.spectrum.edv.dvcore.dvcommon.view.View;
import com.pb.spectrum.metadata.integration.api.model.info.ModelInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Represents a view of a logical model mapping, used to expose Data Virtualization interfaces to {@link ModelMapping}s.
 */
public interface ModelMappingView extends View, Serializable
{
    /**
     * Gets a list of the Models being used as a source for this view.
     * @return The list of source Models.
     */
    List<ModelInfo> listSourceModels();

    /**
     * Gets a list of Model Mappings being used by this view.
     * @return The list of mappings being used by this view.
     */
    List<ModelMapping> getModelMappingList();
}
