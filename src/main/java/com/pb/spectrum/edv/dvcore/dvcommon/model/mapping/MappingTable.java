package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping;

import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.TransformationMetadata;

public interface MappingTable
{
    public String getName();

    public TransformationMetadata getSelectTransform();

    /**
     * The display options is a JSON blob that is used by UI clients
     *
     * @return The display options.
     */
    public String getDisplayOptions();
}
