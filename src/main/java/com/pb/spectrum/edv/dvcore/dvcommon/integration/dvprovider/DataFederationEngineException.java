package com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider;

import com.pb.spectrum.edv.dvcore.dvcommon.DataFederationIntegrationException;

public class DataFederationEngineException extends DataFederationIntegrationException {

    /**
     * Constructor for DataFederationEngineException.
     * @param errorCode
     * @param cause
     */
    public DataFederationEngineException(String errorCode, Throwable cause) {
        super(errorCode, cause);
    }

    /**
     * Constructor for DataFederationEngineException.
     * @param errorCode
     * @param message
     * @param cause
     */
    public DataFederationEngineException(String errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
    }

    /**
     * Constructor for DataFederationEngineException.
     * @param errorCode
     * @param message
     */
    public DataFederationEngineException(String errorCode, String message) {
        super(errorCode, message);
    }


}
