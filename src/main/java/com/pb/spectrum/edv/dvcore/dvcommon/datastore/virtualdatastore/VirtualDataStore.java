package com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore;

import com.pb.spectrum.edv.dvcore.dvcommon.datastore.DataStore;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.VirtualDataStoreType;

import java.io.Serializable;
import java.util.Date;

/**
 * Base class for all Virtual Data Stores.
 */
public abstract class VirtualDataStore implements DataStore, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Meta data of the Virtual Data Store represented in a Java POJO.
     */
    protected VirtualDataStoreMetaData metaData;
    /**
     * Name of the Virtual Data Store.
     */
    protected String name;
    /**
     * Meta data of the Virtual Data Store as json text.
     */
    protected String metaDataAsJSON;
    /**
     * Type of the Virtual Data Store.
     */
    protected VirtualDataStoreType vdsType;
    protected Date lastModifiedDateTime;
    
    public Date getLastModifiedDateTime()
	{
		return lastModifiedDateTime;
	}
	public void setLastModifiedDateTime(Date lastModifiedDateTime)
	{
		this.lastModifiedDateTime = lastModifiedDateTime;
	}
    public VirtualDataStoreType getVdsType() {
        return vdsType;
    }
    /**
     * Constructor taking the meta data as a POJO.
     * 
     * @param vdsName Virtual Data Store name.
     * @param vdsMetaData Virtual Data Store meta data in POJO.
     */
    public VirtualDataStore(String vdsName, VirtualDataStoreMetaData vdsMetaData) {
        name = vdsName;
        metaData = vdsMetaData;
    }

    /**
     * Constructor taking the meta data as a JSON string.
     * 
     * @param vdsName Virtual Data Store name.
     * @param vdsMetaDataAsJSON Virtual Data Store meta data in JSON string.
     */
    public VirtualDataStore(String vdsName, String vdsMetaDataAsJSON) {
        name = vdsName;
        metaDataAsJSON = vdsMetaDataAsJSON;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getMetaDataAsJSON() {
        return metaDataAsJSON;
    }
}
