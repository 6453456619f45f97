package com.pb.spectrum.edv.dvcore.dvcommon.stages.bistore;

/**
 * An Exception that indicates a configuration problem in the EDSCache functionality.
 *
 */
public class BIStoreConfigurationException extends Exception {
	/**
	 * Create a new instance with default constructor.
	 */
	public BIStoreConfigurationException() {
		super();
	}

	/**
	 * Create a new instance with a <code>String</code> that indicates details of the exception.
	 *
	 * @param s the <code>String</code> that indicates details of the exception.
	 */
	public BIStoreConfigurationException(String s) {
		super(s);
	}

	/**
	 * Create a new instance with another throwable.
	 *
	 * @param t  another throwable.
	 */
	public BIStoreConfigurationException(Throwable t) {
		super(t);
	}

	/**
	 * Create a new instance with a <code>String</code> that indicates details of the exception and 
	 * another throwable.
	 *
	 * @param s  The string that indicates details of the exception.
	 * @param t  Another throwable.
	 */
	public BIStoreConfigurationException(String s, Throwable t) {
		super(s, t);
	}

}
