package com.pb.spectrum.edv.dvcore.dvcommon.config.provider;

import com.pb.spectrum.api.metadata.model.EntityInfo;
import com.pb.spectrum.api.metadata.model.entity.EntityItem;
import com.pb.spectrum.api.remoting.MessageType;
import com.pb.spectrum.api.remoting.NodeFilter;
import com.pb.spectrum.api.remoting.RemoteManager;
import com.pb.spectrum.edv.dvcore.dvcommon.DataFederationConfigException;
import com.pb.spectrum.edv.dvcore.dvcommon.ModelConfigurationException;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.VirtualDataStoreType;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore.VirtualDataStore;
import com.pb.spectrum.edv.dvcore.dvcommon.model.physical.PhysicalModel;
import com.pb.spectrum.edv.dvcore.dvcommon.view.View;
import com.pb.spectrum.edv.dvcore.dvcommon.view.baseview.BaseView;
import com.pb.spectrum.edv.dvcore.dvcommon.view.baseview.BaseViewConfiguration;
import com.pb.spectrum.metadata.integration.api.model.info.ModelInfo;

import java.util.List;
import java.util.Map;

/**
 * Defines methods to retrieve data virtualization configuration and helper methods.
 */
@RemoteManager(beanName = "EDV.ConfigurationProvider", nodeType = NodeFilter.Configuration, destinationType = MessageType.PointToPoint, async=false)
public interface DataVirtualizationConfigurationProvider {

    /**
     * Returns a physical model based on a connection name.
     * 
     * @param connectionName
     * @throws ModelConfigurationException
     */
    PhysicalModel getPhysicalModel(String connectionName) throws ModelConfigurationException;

    /**
     * Returns a Data Store information.
     * 
     * @param dataStoreName The name of the data store
     * @return The data store information
     * @throws DataFederationConfigException in case of any error
     */
	VirtualDataStore getVirtualDataStore(String dataStoreName) throws DataFederationConfigException;
	
    /**
     * Returns the list of Data Store names of the given type.
     * 
     * @param dataStoreType The data store type
     * @return The list of data store names
     * @throws DataFederationConfigException in case of any error
     */
	List<String> getVDSList(VirtualDataStoreType dataStoreType) throws DataFederationConfigException;

    /**
     * Returns a view information.
     * 
     * @param info The model information of the view
     * @return The view information
     * @throws DataFederationConfigException in case of any error
     */
	View getView(ModelInfo info) throws DataFederationConfigException;

    /**
     * Returns a base view information.
     * 
     * @param configuration The base view configuration
     * @return The base view information
     * @throws DataFederationConfigException in case of any error
     */
    BaseView getBaseView(BaseViewConfiguration configuration) throws DataFederationConfigException;
    
    /**
     * Returns a base view information.
     * 
     * @param configuration The base view configuration
     * @param cachedReferenceItems the list of cached reference items to use in the base view
     * @return The base view information
     * @throws DataFederationConfigException in case of any error
     */
    BaseView getBaseView(BaseViewConfiguration configuration, Map<EntityInfo, EntityItem> cachedReferenceItems) throws DataFederationConfigException;

    /**
     * Returns a list of related model store connections for a given model store connection root name.
     * 
     * @param connectionName The related model store connection root name
     * @return The list of related model store connections found
     */
    List<String> getRelatedModelStoreConnections(String connectionName);

}
