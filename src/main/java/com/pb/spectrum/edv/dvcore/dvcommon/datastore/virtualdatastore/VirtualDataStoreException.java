/*
 * Exception raised by virtual data store code, carrying an error code name plus an optional
 * message and cause; each constructor passes its arguments unchanged to the matching
 * MetadataException constructor.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore;

import com.pb.spectrum.api.metadata.MetadataException;

/**
 * Base class for all exceptions for all types of Virtual Data Stores.
 */
public class VirtualDataStoreException extends MetadataException {

	private static final long serialVersionUID = 1L;

    public VirtualDataStoreException( String errorCode, Throwable cause )
    {
        super( errorCode, cause );
    }

    public VirtualDataStoreException( String errorCode, String message, Throwable cause )
    {
        super( errorCode, message, cause );
    }

    public VirtualDataStoreException( String errorCode, String message )
    {
        super( errorCode, message );
    }

}
