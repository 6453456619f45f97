/*
 * Checked or unchecked as its MetadataException parent is, it passes a message code, optionally
 * with a message, a cause or both, straight to the parent constructor.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.persistence;

import com.pb.spectrum.api.metadata.MetadataException;

public class DataFederationPersistenceException extends MetadataException {
	public DataFederationPersistenceException(String msgCode, Throwable cause) {
        super(msgCode, cause);
    }
	
	public DataFederationPersistenceException(String msgCode, String message, Throwable cause) {
        super(msgCode, message, cause);
    }

    public DataFederationPersistenceException(String msgCode, String message) {
        super(msgCode, message);
    }

}
