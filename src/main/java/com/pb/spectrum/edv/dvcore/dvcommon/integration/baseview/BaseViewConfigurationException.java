package com.pb.spectrum.edv.dvcore.dvcommon.integration.baseview;

import com.pb.spectrum.api.metadata.MetadataException;

public class BaseViewConfigurationException extends MetadataException 
{
	/**
	 * Constructor for exception used in base view integration code.
	 * @param errorCode
	 * @param cause
	 */
    public BaseViewConfigurationException( String errorCode, Throwable cause )
    {
        super( errorCode, cause );
    }

    /**
     * Constructor for exception used in base view integration code.
     * @param errorCode
     * @param message
     * @param cause
     */
    public BaseViewConfigurationException( String errorCode, String message, Throwable cause )
    {
        super( errorCode, message, cause );
    }

    public BaseViewConfigurationException( String errorCode, String message )
    {
        super( errorCode, message );
    }
}
