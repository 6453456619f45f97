package com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider;

import com.pb.spectrum.api.metadata.datasourceinfo.DataSourceInfo;
import com.pb.spectrum.api.remoting.MessageType;
import com.pb.spectrum.api.remoting.NodeFilter;
import com.pb.spectrum.api.remoting.RemoteManager;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.ModelMappingView;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.TransformationMetadata;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.transform.TransformOperation;
import com.pb.spectrum.edv.dvcore.dvcommon.view.View;
import com.pb.spectrum.metadata.integration.api.entity.QueryDefinition;

import java.util.List;
import java.util.Map;

/**
 * This interface provides author-time and run-time operations that are required to
 * create and deploy VDS, retrieve preview, build and execute query
 *
 *
 */
@RemoteManager(beanName = "EDV.DataVirtualizationProviderIntegrator", nodeType = NodeFilter.Runtime,
    destinationType = MessageType.PointToPoint, async = false)
public interface DataVirtualizationProviderIntegrator {

    /**
     * Starts the data virtualization server
     * <p/>
     *
     */
    void startDVServer();

    /**
     * Stops the data virtualization server
     * <p/>
     *
     */
    void stopDVServer();


    /**
     * Creates a VDS(Virtual data store) from baseview.
     * <p/>
     *
     * @param virtualDataStoreName name of vds(Virtual data store) to be created
     * @param dataSources map of datasources
     * @param baseView baseView of DVAdmin to create VDS
     * @throws DataFederationEngineException will be thrown if any exception occurs
     */
    void deployVirtualDataStore(String virtualDataStoreName, Map<String, DataSourceInfo> dataSources,
        View... baseView) throws DataFederationEngineException;

    /**
     * Undeploys a deployed VDS
     * <p/>
     *
     * @param virtualDataStoreName a VDS name to undeploy
     * @throws DataFederationEngineException will be thrown if any exception occurs
     */
    void undeployVirtualDataStore(String virtualDataStoreName)
        throws DataFederationEngineException;

    /**
     * Returns the row count of all the derived entities from base views and its EDV transformation
     * with row limit and ignore parameters.
     * <p/>
     *
     * @param virtualDataStoreName a VDS name to fetch preview results
     * @param rowCountLimit row count limit
     * @param dataSources map of datasources
     * @param baseView baseview of DVAdmin to create VDS
     * @return VirtualDataStoreResults
     * @throws DataFederationEngineException will be thrown if any exception occurs
     */
    public VirtualDataStoreResults fetchPreviewResults(String virtualDataStoreName, int rowCountLimit,
        Map<String, DataSourceInfo> dataSources, View... baseView) throws DataFederationEngineException;

    /**
     * Returns all transform categories that are currently supported by this Database Adapter. To
     * understand how to filter the list using these query categories, consult the documentation for
     * <code>toString()</code> on {@link TransformOperationCategory}.
     * <p/>
     *
     * @return a list of query operation category names
     * @throws DataFederationEngineException will be thrown if any exception occurs
     */
    List<String> listAllTransformCategories()
        throws DataFederationEngineException;

    /**
     * Finds all transformation operations which match the given category name. To understand the
     * different categories you can provide, consult the documentation for <code>toString()</code> on
     * {@link TransformOperationCategory}
     * <p/>
     *
     * @param category category name to find transformation operations dynamically
     * @return List of TransformOperation
     * @throws DataFederationEngineException will be thrown if any exception occurs
     */
    List<TransformOperation> findTransformationOperationByCategory(String category)
        throws DataFederationEngineException;

    /**
     * Creates {@link QueryDefinition} from TransformationMetadata and ModelMappingView objects
     * <p/>
     *
     * @param tMetadata Transformation mapping view
     * @param modelMappingView model mapping view
     * @param substitutionParams substitutionParams for the query
     * @return QueryDefinition return query definition if transformation metadata exists, otherwise
     * returns null.
     * @throws DataFederationEngineException will be thrown if any exception occurs
     */
    QueryDefinition createQuery(TransformationMetadata tMetadata,
        ModelMappingView modelMappingView, Map<String, Object> substitutionParams) throws DataFederationEngineException;

    /**
     * Returns spectrum data type for provided runtime type.
     *
     * @param runtimeType a runtime type of the data virtualization provider
     * @return spectrum datatype
     */
    String getSpectrumTypeForRuntimeType(final String runtimeType);
}
