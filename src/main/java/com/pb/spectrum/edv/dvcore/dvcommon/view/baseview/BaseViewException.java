/*
 * Reports base view configuration errors as a ModelConfigurationException, passing an error code
 * with a message, a cause or both unchanged to the parent constructors.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.view.baseview;

import com.pb.spectrum.edv.dvcore.dvcommon.ModelConfigurationException;

public class BaseViewException extends ModelConfigurationException {

    public BaseViewException(String errorCode, Throwable cause) {
        super(errorCode, cause);
    }

    public BaseViewException(String errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
    }
    
    public BaseViewException(String errorCode, String message) {
        super(errorCode, message);
    }
}
