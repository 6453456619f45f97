package com.pb.spectrum.edv.dvcore.dvcommon.metadataconverter;

import com.pb.spectrum.edv.dvcore.dvcommon.view.View;

import org.teiid.metadata.MetadataFactory;

/**
 * This interface to convert metadata of an IM View to Teiid specific metadata
 */
public interface MetaDataConverter {

    /**
     * Processes the metadata from IM Base View metadata to convert to Teiid specific metadata and populate the Teiid {@link MetadataFactory}
     * @param metaDataFactory factory instance to populate Teiid specific metadata defined for IM view
     * @param view View For which schema is needed to be created for VDS(virtual datastore).
     */
    void loadMetaData(MetadataFactory metaDataFactory, View view) throws MetaDataConverterException;

}
