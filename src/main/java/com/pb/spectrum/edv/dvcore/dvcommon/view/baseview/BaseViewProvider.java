/*
 * Builds BaseView objects either by loading entity metadata for a configuration through a
 * BaseViewMetadataProvider or by parsing stored JSON. The connection provider and integrator are
 * set through setters and passed unchanged to a fresh metadata provider on each call, so they must
 * be set before the loading overloads run. The JSON overload uses neither.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.view.baseview;

import com.pb.spectrum.api.metadata.connection.ResourceConnectionProvider;
import com.pb.spectrum.api.metadata.model.EntityInfo;
import com.pb.spectrum.api.metadata.model.entity.EntityItem;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider.DataVirtualizationProviderIntegrator;

import java.util.Map;

public class BaseViewProvider {

    private ResourceConnectionProvider resourceConnectionProvider;
    private DataVirtualizationProviderIntegrator providerIntegrator;

    public void setResourceConnectionProvider(ResourceConnectionProvider resourceConnectionProvider) {
        this.resourceConnectionProvider = resourceConnectionProvider;
    }

    public void setProviderIntegrator(DataVirtualizationProviderIntegrator providerIntegrator) {
        this.providerIntegrator = providerIntegrator;
    }

    /**
     * The view keeps the configuration's DataSourceInfo, and its JSON forms are produced in the
     * BaseView constructor.
     */
    public BaseView getBaseView(BaseViewConfiguration baseViewConfiguration) throws BaseViewException {
        BaseViewMetadataProvider metadataProvider = new BaseViewMetadataProvider(this.resourceConnectionProvider, this.providerIntegrator);
        BaseViewMetadata baseViewMetadata = metadataProvider.getAllEntityMetaData(baseViewConfiguration);
        return new BaseView(baseViewConfiguration.getBaseViewName(), baseViewMetadata,
                baseViewConfiguration.getDataSourceInfo());
    }

    public BaseView getBaseView(String baseViewName, String baseViewMetaDataAsJSON, String sourceInfoAsJSON)
            throws BaseViewException {
        return new BaseView(baseViewName, baseViewMetaDataAsJSON, sourceInfoAsJSON);
    }

    public BaseView getBaseView(BaseViewConfiguration baseViewConfiguration, Map<EntityInfo, EntityItem> entityItemMap)
            throws BaseViewException {
        BaseViewMetadataProvider metadataProvider = new BaseViewMetadataProvider(this.resourceConnectionProvider, this.providerIntegrator);
        // Passes the caller's entity item map and a false flag to the metadata provider; otherwise
        // it matches the configuration-only overload.
        BaseViewMetadata baseViewMetadata = metadataProvider.getAllEntityMetaData(baseViewConfiguration, entityItemMap, false);
        return new BaseView(baseViewConfiguration.getBaseViewName(), baseViewMetadata,
                baseViewConfiguration.getDataSourceInfo());
    }

}
