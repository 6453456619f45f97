package com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore;

/**
 * Enum that defines the possible action on a Virtual Data Store.
 * 
 */
public enum DeployAction {
   deploy,
   undeploy
}
