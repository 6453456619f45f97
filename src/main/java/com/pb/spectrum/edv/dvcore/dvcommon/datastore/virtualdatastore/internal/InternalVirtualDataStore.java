/*
 * Builds an internal-type virtual data store from either a metadata object or its JSON text, using
 * Jackson to derive the other form. The object constructor writes JSON into metaDataAsJSON, and
 * the string constructor reads metaData from the text. Only SimpleVirtualDataStoreMetaData is
 * accepted. A wrong metadata type is reported as SDF_COM_DT_001 and a JSON failure as
 * SDF_COM_DT_002, each with a message built from the store name.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore.internal;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pb.spectrum.edv.dvcore.dvcommon.DVCommonErrorCodes;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.DataStoreMetaData;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.VirtualDataStoreType;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore.VirtualDataStore;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore.VirtualDataStoreException;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore.VirtualDataStoreMetaData;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore.simple.SimpleVirtualDataStoreMetaData;

import java.io.IOException;

/**
 * Data Store of the internal type.
 */
public class InternalVirtualDataStore extends VirtualDataStore {


	public InternalVirtualDataStore(String vdsName, VirtualDataStoreMetaData vdsMetaData)
        throws VirtualDataStoreException {
        super(vdsName, vdsMetaData);
        // Set after the super call, and getType returns exactly this field.
        vdsType = VirtualDataStoreType.internalDataStore;
        try {
            ObjectMapper mapper = new ObjectMapper();
            // Any other metadata subtype is rejected before serialization, so the JSON stored here
            // always has the simple metadata layout.
            if (vdsMetaData instanceof SimpleVirtualDataStoreMetaData) {
                metaDataAsJSON = mapper.writeValueAsString(vdsMetaData);
            }else{
            	String exceptionMessage = String.format(DVCommonErrorCodes.DataStore.SDF_COM_DT_001.getDetail(), vdsName);
            	// Thrown inside the try, but the catch handles only IOException, so this exception
            	// reaches the caller unchanged rather than being rewrapped as SDF_COM_DT_002.
            	throw new VirtualDataStoreException(DVCommonErrorCodes.DataStore.SDF_COM_DT_001.name(), exceptionMessage);
            }

        } catch (IOException e) {
            // Jackson's processing exceptions extend IOException, so serialization failures end up
            // here, with the original kept as the cause.
            String exceptionMessage = String.format(DVCommonErrorCodes.DataStore.SDF_COM_DT_002.getDetail(), vdsName);
            throw new VirtualDataStoreException(DVCommonErrorCodes.DataStore.SDF_COM_DT_002.name(), exceptionMessage,e);
        }
    }

	  public InternalVirtualDataStore(String vdsName, String metaDataAsJSON)throws VirtualDataStoreException {
	        super(vdsName, metaDataAsJSON);
	        vdsType = VirtualDataStoreType.internalDataStore;
	        ObjectMapper mapper = new ObjectMapper();
	        try {
	            // The text is always parsed as SimpleVirtualDataStoreMetaData, whatever the store
	            // type. Malformed JSON, or JSON that does not fit that class, raises an
	            // IOException that is wrapped below.
	            this.metaData = mapper.readValue(metaDataAsJSON, SimpleVirtualDataStoreMetaData.class);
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
