package com.pb.spectrum.edv.dvcore.dvcommon;

import com.pb.spectrum.api.metadata.MetadataException;

/**
 * 
 * Use this exception to wrap all dataFederation module about connection to data source problem
 * Data Federation module brokenRules format : SDF_DF_XXX_### - eg: SDF_DF_CAT_010	
 *
  */
public class DataFederationIntegrationException extends MetadataException {

	public DataFederationIntegrationException(String brokenRule, Throwable e) {
		// Only the cause's message is passed on, not the cause itself, and a null cause throws
		// NullPointerException here.
		super(brokenRule, e.getMessage());
	}
	public DataFederationIntegrationException(String brokenRule, String detailedCause, Throwable e) {
		// Unlike the two-argument form, this passes the cause itself on.
		super(brokenRule, detailedCause, e);
	}
	public DataFederationIntegrationException(String brokenRule, String detailedCause) {
		super(brokenRule, detailedCause);
	}
}
