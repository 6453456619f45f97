package com.pb.spectrum.edv.dvcore.dvcommon.datasource;

import com.pb.spectrum.edv.dvcore.dvcommon.DataFederationIntegrationException;

/**
 * It represent an exception generated because was not possible to connects with the external data source
 * 
 */
public class DataSourceException extends DataFederationIntegrationException {

	public DataSourceException(String brokenRule, Throwable e) {
		super(brokenRule, e);
	}
	
	public DataSourceException(String brokenRule, String detailedCause, Throwable e) {
		super(brokenRule, detailedCause, e);
	}
	public DataSourceException(String brokenRule, String detailedCause) {
		super(brokenRule, detailedCause);
	}
 
}
