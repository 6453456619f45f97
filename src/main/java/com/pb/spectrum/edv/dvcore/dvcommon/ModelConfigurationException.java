package com.pb.spectrum.edv.dvcore.dvcommon;

/**
 * It represent an exception generated because was not possible to make a change in the model configuration.
 * 
 */
public class ModelConfigurationException extends DataFederationConfigException {
        
	public ModelConfigurationException(String brokenRule, Throwable e) {
		super(brokenRule, e);
	}
	public ModelConfigurationException(String brokenRule, String detailedCause, Throwable e) {
		super(brokenRule, detailedCause, e);
	}
	public ModelConfigurationException(String brokenRule, String detailedCause) {
		super(brokenRule, detailedCause);
	}

 
}
