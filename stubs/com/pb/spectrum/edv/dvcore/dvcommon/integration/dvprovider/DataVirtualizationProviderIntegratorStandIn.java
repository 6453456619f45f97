/*
 * Stand-in for the runtime node's DataVirtualizationProviderIntegrator, which the platform hands the library.
 * It only maps Teiid runtime type names to Spectrum types; the other operations belong to the DV server
 * and are not available here.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider;

import com.pb.spectrum.api.metadata.datasourceinfo.DataSourceInfo;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.ModelMappingView;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.TransformationMetadata;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.transform.TransformOperation;
import com.pb.spectrum.edv.dvcore.dvcommon.view.View;
import com.pb.spectrum.metadata.integration.api.entity.QueryDefinition;

import java.util.List;
import java.util.Map;

public class DataVirtualizationProviderIntegratorStandIn implements DataVirtualizationProviderIntegrator {

    @Override
    public String getSpectrumTypeForRuntimeType(final String runtimeType) {
        switch (runtimeType) {
            case "char":
            case "clob":
            case "xml":
                return "string";
            case "byte":
            case "short":
                return "integer";
            case "biginteger":
                return "bigdecimal";
            case "timestamp":
                return "datetime";
            default:
                return runtimeType;
        }
    }

    @Override
    public void startDVServer() {
        throw new UnsupportedOperationException("No DV server in this stand-in");
    }

    @Override
    public void stopDVServer() {
        throw new UnsupportedOperationException("No DV server in this stand-in");
    }

    @Override
    public void deployVirtualDataStore(String virtualDataStoreName, Map<String, DataSourceInfo> dataSources,
            View... baseView) {
        throw new UnsupportedOperationException("No DV server in this stand-in");
    }

    @Override
    public void undeployVirtualDataStore(String virtualDataStoreName) {
        throw new UnsupportedOperationException("No DV server in this stand-in");
    }

    @Override
    public VirtualDataStoreResults fetchPreviewResults(String virtualDataStoreName, int rowCountLimit,
            Map<String, DataSourceInfo> dataSources, View... baseView) {
        throw new UnsupportedOperationException("No DV server in this stand-in");
    }

    @Override
    public List<String> listAllTransformCategories() {
        throw new UnsupportedOperationException("No DV server in this stand-in");
    }

    @Override
    public List<TransformOperation> findTransformationOperationByCategory(String category) {
        throw new UnsupportedOperationException("No DV server in this stand-in");
    }

    @Override
    public QueryDefinition createQuery(TransformationMetadata tMetadata, ModelMappingView modelMappingView,
            Map<String, Object> substitutionParams) {
        throw new UnsupportedOperationException("No DV server in this stand-in");
    }
}
