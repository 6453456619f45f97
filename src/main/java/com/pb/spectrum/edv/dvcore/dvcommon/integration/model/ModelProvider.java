/*
 * Declares operations to deploy a named model store, either from a list of model infos or from a
 * physical model configuration, to undeploy it by name, and to create a query definition for an
 * entity in a store of a given model type; each operation signals failure with
 * ModelProviderException.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.integration.model;

import com.pb.spectrum.metadata.integration.api.entity.EntityDefinition;
import com.pb.spectrum.metadata.integration.api.entity.QueryDefinition;
import com.pb.spectrum.metadata.integration.api.model.ModelProviderException;
import com.pb.spectrum.metadata.integration.api.model.ModelType;
import com.pb.spectrum.metadata.integration.api.model.PhysicalModelConfiguration;
import com.pb.spectrum.metadata.integration.api.model.info.ModelInfo;

import java.util.List;
import java.util.Map;

/**
 * API for deploying {@link ModelStore} instances
 *
 *
 */
public interface ModelProvider {

    public void deployModelStore(String modelStoreName, List<ModelInfo> modelInfoList)
        throws ModelProviderException;

    public void deployModelStore(String modelStoreName, PhysicalModelConfiguration physicalModelCfg)
        throws ModelProviderException;

    /**
     * Reports its outcome as a boolean, separately from the exception path.
     */
    public boolean undeployModelStore(String modelStoreName) throws ModelProviderException;

    public QueryDefinition createQuery(String modelStoreName, ModelType modelType,
        EntityDefinition entityDefinition, Map<String, Object> substitutionParams)
        throws ModelProviderException;

}
