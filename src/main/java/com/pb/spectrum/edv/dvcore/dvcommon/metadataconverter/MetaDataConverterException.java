package com.pb.spectrum.edv.dvcore.dvcommon.metadataconverter;

import com.pb.spectrum.api.metadata.MetadataException;

/**
 * This is used for all exceptions throw from the
 * {@link MetaDataConverter#loadMetaData(org.teiid.metadata.MetadataFactory, com.pb.spectrum.edv.dvcore.dvcommon.view.View)} method
 */
public class MetaDataConverterException extends MetadataException {

    /**
     * Constructor for MetaDataConverterException.
     * @param errorCode
     * @param cause
     */
    public MetaDataConverterException(String errorCode, Throwable cause) {
        super(errorCode, cause);
    }

    /**
     * Constructor for MetaDataConverterException.
     * @param errorCode
     * @param message
     * @param cause
     */
    public MetaDataConverterException(String errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
    }

    /**
     * Constructor for MetaDataConverterException.
     * @param errorCode
     * @param message
     */
    public MetaDataConverterException(String errorCode, String message) {
        super(errorCode, message);
    }


}
