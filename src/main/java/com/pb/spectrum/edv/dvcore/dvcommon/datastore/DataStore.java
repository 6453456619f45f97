package com.pb.spectrum.edv.dvcore.dvcommon.datastore;

/**
 * Represents the Data Store interface
 * 
 */
public interface DataStore {

	/**
	 * The Data Store name
	 * 
	 * @return name
	 */
	String getName();

	/**
	 * The Data Store in JSON format
	 * 
	 * @return The Data Store in JSON format
	 */
	String getMetaDataAsJSON();

	/**
	 * The metadata of the Data Store
	 * 
	 * @return the metadata with the Data Store information
	 */
	DataStoreMetaData getMetaData();

	/**
	 * The Data Store type
	 * 
	 * @return the Data Store type
	 */
	VirtualDataStoreType getType();


}
