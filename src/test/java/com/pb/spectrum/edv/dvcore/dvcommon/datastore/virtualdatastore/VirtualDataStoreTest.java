/*
 * Tests the simple and internal virtual data store types. Each store can be built either from a
 * metadata object or from the JSON its getMetaDataAsJSON produces, and the view names and store
 * type must survive that round trip. Both constructors must also reject metadata of a foreign
 * class with SDF_COM_DT_001 and unparsable JSON with SDF_COM_DT_002.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.pb.spectrum.edv.dvcore.dvcommon.DVCommonErrorCodes;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.VirtualDataStoreType;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore.internal.InternalVirtualDataStore;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore.simple.SimpleVirtualDataStore;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore.simple.SimpleVirtualDataStoreMetaData;
import com.pb.spectrum.metadata.integration.api.model.info.ModelInfo;
import com.pb.spectrum.metadata.integration.api.model.info.PhysicalModelInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class VirtualDataStoreTest {

    /**
     * Shared fixture of two physical model infos. Their names, Sales and Stock, are what getViews
     * is expected to return, in the same order.
     */
    private static SimpleVirtualDataStoreMetaData metaData() {
        SimpleVirtualDataStoreMetaData metaData = new SimpleVirtualDataStoreMetaData();
        metaData.setViewsInfo(Arrays.<ModelInfo>asList(new PhysicalModelInfo("Sales"), new PhysicalModelInfo("Stock")));
        return metaData;
    }

    @Test
    void simpleStoreRoundTripsThroughItsJson() throws Exception {
        SimpleVirtualDataStore store = new SimpleVirtualDataStore("vds", metaData());
        // Rebuilding the store from the JSON string, rather than from the metadata object, is what
        // makes this a round trip.
        SimpleVirtualDataStore restored = new SimpleVirtualDataStore("vds", store.getMetaDataAsJSON());

        assertEquals(List.of("Sales", "Stock"), store.getMetaData().getViews());
        assertEquals(List.of("Sales", "Stock"), restored.getMetaData().getViews());
        assertEquals(VirtualDataStoreType.simple, restored.getType());
    }

    @Test
    void internalStoreRoundTripsThroughItsJson() throws Exception {
        InternalVirtualDataStore store = new InternalVirtualDataStore("internal", metaData());
        InternalVirtualDataStore restored = new InternalVirtualDataStore("internal", store.getMetaDataAsJSON());

        assertEquals(List.of("Sales", "Stock"), restored.getMetaData().getViews());
        assertEquals(VirtualDataStoreType.internalDataStore, restored.getType());
    }

    @Test
    void metaDataOfAnotherTypeIsRefused() {
        // An anonymous VirtualDataStoreMetaData is neither of the concrete metadata classes. The
        // test expects both constructors to throw with SDF_COM_DT_001 rather than accept it.
        VirtualDataStoreMetaData other = new VirtualDataStoreMetaData() {
            public List<ModelInfo> getModelsInfo() {
                return null;
            }

            public void setViewsInfo(List<ModelInfo> modelViews) {
            }

            public List<String> getViews() {
                return null;
            }
        };

        // The comparison uses the enum constant's name because the exception exposes its error
        // code as a String.
        assertEquals(DVCommonErrorCodes.DataStore.SDF_COM_DT_001.name(), assertThrows(VirtualDataStoreException.class,
                () -> new SimpleVirtualDataStore("vds", other)).getErrorCode());
        assertEquals(DVCommonErrorCodes.DataStore.SDF_COM_DT_001.name(), assertThrows(VirtualDataStoreException.class,
                () -> new InternalVirtualDataStore("vds", other)).getErrorCode());
    }

    @Test
    void malformedJsonIsRefused() {
        // "{not json" opens an object but never closes it. Parsing therefore fails, and the
        // constructor must report that as SDF_COM_DT_002.
        assertEquals(DVCommonErrorCodes.DataStore.SDF_COM_DT_002.name(), assertThrows(VirtualDataStoreException.class,
                () -> new SimpleVirtualDataStore("vds", "{not json")).getErrorCode());
        assertEquals(DVCommonErrorCodes.DataStore.SDF_COM_DT_002.name(), assertThrows(VirtualDataStoreException.class,
                () -> new InternalVirtualDataStore("vds", "{not json")).getErrorCode());
    }
}
