package com.pb.spectrum.edv.dvcore.dvcommon;

import com.pb.spectrum.api.metadata.MetadataException;

/**
 * 
 * Use this exception to wrap all dataFederation module about configuration problem
 * Data Federation module brokenRules format : SDF_DF_XXX_### - eg: SDF_DF_CM_010	
 *
  */
public class DataFederationConfigException extends MetadataException {

 
	public DataFederationConfigException(String brokenRule, Throwable e) {
		super(brokenRule, e);
	}
	public DataFederationConfigException(String brokenRule, String detailedCause, Throwable e) {
		super(brokenRule, detailedCause, e);
	}
	public DataFederationConfigException(String brokenRule, String detailedCause) {
		super(brokenRule, detailedCause);
	}

}
