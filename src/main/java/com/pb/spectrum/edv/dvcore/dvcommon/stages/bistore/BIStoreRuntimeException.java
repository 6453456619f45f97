package com.pb.spectrum.edv.dvcore.dvcommon.stages.bistore;

/**
 * An Exception that indicates a problem when the EDSCache 
 * functionality is operational.
 *
 */
public class BIStoreRuntimeException extends Exception {
	/**
	 * Create a new instance with default constructor.
	 */
	public BIStoreRuntimeException() {
		super();
	}

	/**
	 * Create a new instance with a <code>String</code> that indicates details of the exception.
	 *
	 * @param s the <code>String</code> that indicates details of the exception.
	 */
	public BIStoreRuntimeException(String s) {
		super(s);
	}

	/**
	 * Create a new instance with another throwable.
	 *
	 * @param t  another throwable.
	 */
	public BIStoreRuntimeException(Throwable t) {
		super(t);
	}

	/**
	 * Create a new instance with a <code>String</code> that indicates details of the exception and 
	 * another throwable.
	 *
	 * @param s  The string that indicates details of the exception.
	 * @param t  Another throwable.
	 */
	public BIStoreRuntimeException(String s, Throwable t) {
		super(s, t);
	}

}
