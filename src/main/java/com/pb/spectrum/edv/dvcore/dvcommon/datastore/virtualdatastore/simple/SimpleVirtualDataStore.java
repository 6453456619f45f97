/*
 * Represents a virtual data store of type simple, built from either a metadata object or its JSON
 * text, with Jackson deriving the other form. The string constructor reads metaData from the text,
 * and the object constructor writes JSON into metaDataAsJSON. It accepts only
 * SimpleVirtualDataStoreMetaData and reports SDF_COM_DT_001 for a wrong type and SDF_COM_DT_002
 * for JSON errors. Unlike the constructors, the setter lets callers change the reported type
 * afterwards.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore.simple;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pb.spectrum.edv.dvcore.dvcommon.DVCommonErrorCodes;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.DataStoreMetaData;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.VirtualDataStoreType;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore.VirtualDataStore;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore.VirtualDataStoreException;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore.VirtualDataStoreMetaData;

import java.io.IOException;

/**
 * Class to represent a simple Virtual Data Store.
 */
public class SimpleVirtualDataStore extends VirtualDataStore {

	 /**
	  * Overrides the simple type set by either constructor; getType then returns whatever was last
	  * set here.
	  */
	 public void setVirtualDataStoreType(VirtualDataStoreType vdsType) {
		this.vdsType = vdsType;
	}

	 public SimpleVirtualDataStore(String vdsName, String metaDataAsJSON)  throws VirtualDataStoreException {
	        super(vdsName, metaDataAsJSON);
	        vdsType = VirtualDataStoreType.simple;
	        try {
	            ObjectMapper mapper = new ObjectMapper();
	            // A parse failure, such as malformed text or fields that do not match
	            // SimpleVirtualDataStoreMetaData, is caught below and wrapped with the store name
	            // in the message.
	            this.metaData = mapper.readValue(metaDataAsJSON, SimpleVirtualDataStoreMetaData.class);
	        } catch (IOException e) {
	            String exceptionMessage = String.format(DVCommonErrorCodes.DataStore.SDF_COM_DT_002.getDetail(), vdsName);
	            throw new VirtualDataStoreException(DVCommonErrorCodes.DataStore.SDF_COM_DT_002.name(), exceptionMessage, e);
	        }
	    }

    public SimpleVirtualDataStore(String vdsName, VirtualDataStoreMetaData vdsMetaData) throws VirtualDataStoreException {
        super(vdsName, vdsMetaData);
        vdsType = VirtualDataStoreType.simple;
        try {
            ObjectMapper mapper = new ObjectMapper();
            // The type check comes first, so only simple metadata is ever serialized into
            // metaDataAsJSON.
            if ( vdsMetaData instanceof SimpleVirtualDataStoreMetaData ) {
            metaDataAsJSON = mapper.writeValueAsString(vdsMetaData);
            }else{
            	String exceptionMessage = String.format(DVCommonErrorCodes.DataStore.SDF_COM_DT_001.getDetail(), vdsName);
            	// The surrounding catch handles only IOException, so this type error propagates as
            	// SDF_COM_DT_001 and is not rewrapped.
            	throw new VirtualDataStoreException(DVCommonErrorCodes.DataStore.SDF_COM_DT_001.name(), exceptionMessage);
            }
        } catch (IOException e) {
            String exceptionMessage = String.format(DVCommonErrorCodes.DataStore.SDF_COM_DT_002.getDetail(), vdsName);
            throw new VirtualDataStoreException(DVCommonErrorCodes.DataStore.SDF_COM_DT_002.name(), exceptionMessage, e);
        }
    }

    @Override
    public DataStoreMetaData getMetaData() {
        return metaData;
    }

    @Override
    public VirtualDataStoreType getType() {
        return vdsType;
    }
}
