package com.pb.spectrum.edv.dvcore.dvcommon.persistence.virtualdatastore;

import com.pb.spectrum.api.persistence.PersistenceException;
import com.pb.spectrum.api.remoting.MessageType;
import com.pb.spectrum.api.remoting.NodeFilter;
import com.pb.spectrum.api.remoting.RemoteManager;

import java.util.List;

/**
 * Remoting interface for VirtualDataStoreDeploymentStatusEntityProvider
 *
 */
@RemoteManager( beanName = "EDV.VirtualDataStoreDeploymentStatusEntityManager"
        , nodeType = NodeFilter.Configuration
        , destinationType=MessageType.PointToPoint
        ,async = false )
public interface VirtualDataStoreDeploymentStatusEntityProvider {

    /**
     * Persists PersistenceEntity VirtualDataStoreDeploymentStatus
     *
     * @param vdsDeploymentStatus VirtualDataStoreDeploymentStatusEntity
     *                            serialized data which received from service.
     * @throws PersistenceException
     */
    void persistDeploymentStatus(VirtualDataStoreDeploymentStatusEntity vdsDeploymentStatus) throws PersistenceException;

    /**
     * Simple query criteria to get the VirtualDataStoreDeploymentStatus for a
     * single VirtualDataStore.
     *
     * @param vdsName VirtualDataStore name.
     * @return VirtualDataStoreDeploymentStatusEntity
     * @throws PersistenceException
     */
    VirtualDataStoreDeploymentStatusEntity getDeploymentStatus(String vdsName) throws PersistenceException;

    /**
     * Returns all deployment statuses from db
     *
     * @return List<VirtualDataStoreDeploymentStatusEntity>
     * @throws PersistenceException
     */
    List<VirtualDataStoreDeploymentStatusEntity> listDeploymentStatus() throws PersistenceException;

    /**
     * Returns names of virtual data stores which are in deployed state
     *
     * @return List<String>
     * @throws PersistenceException
     */
    List<String> listDeployedVirtualDataStores() throws PersistenceException;
}
