/*
 * Stand-in for the platform's MetadataException: a checked exception that keeps an error code
 * and a detailed cause, which is also its message.
 */
package com.pb.spectrum.api.metadata;

public class MetadataException extends Exception {

    private final String errorCode;
    protected String detailedCause;

    public MetadataException(String errorCode, Throwable cause) {
        this(errorCode, null, cause);
    }

    public MetadataException(String errorCode, String detailedCause, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
        this.detailedCause = detailedCause;
    }

    public MetadataException(String errorCode, String detailedCause) {
        this(errorCode, detailedCause, null);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getDetailedCause() {
        return detailedCause;
    }

    @Override
    public String getMessage() {
        return detailedCause != null ? detailedCause : super.getMessage();
    }
}
