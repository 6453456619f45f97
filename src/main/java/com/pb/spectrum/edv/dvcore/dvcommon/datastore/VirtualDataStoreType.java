package com.pb.spectrum.edv.dvcore.dvcommon.datastore;

/**
 Defines the type of the availables Data store
 */
public enum VirtualDataStoreType {

   /**
    * A simple Data Store
    */
   simple,  
   /**
    * An internal Data Store
    */
   internalDataStore
}
