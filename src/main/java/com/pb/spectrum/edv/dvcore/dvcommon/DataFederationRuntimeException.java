package com.pb.spectrum.edv.dvcore.dvcommon;

public class DataFederationRuntimeException extends RuntimeException {

	public DataFederationRuntimeException() {
		super();
	}

	public DataFederationRuntimeException(String message) {
		super(message);
	}

	/**
	 * @param message
	 * @param cause
	 *            Exception cause
	 */
	public DataFederationRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}

	public DataFederationRuntimeException(Throwable cause) {
		super(cause);
	}

	/**
	 * @param message
	 * @param cause
	 *            Exception cause
	 * @param enableSuppression
	 * @param writableStackTrace
	 */
	public DataFederationRuntimeException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
