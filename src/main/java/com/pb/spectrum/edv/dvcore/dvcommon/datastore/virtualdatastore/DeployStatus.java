package com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore;

/**
 * Enum that defines the possible deploy status of a Virtual Data Store.
 * 
 */
public enum DeployStatus {
	NotDeployed,
	InProgress,
	Deployed,
	Error
}
