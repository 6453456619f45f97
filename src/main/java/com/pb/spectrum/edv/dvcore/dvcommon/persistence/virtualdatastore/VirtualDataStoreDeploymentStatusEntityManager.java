/*
 * Stores, fetches, removes and lists virtual data store deployment status entities through an
 * injected persistence EntityManager. setEntityManager must run before any other method, since
 * each one dereferences that manager, and initialize registers the entity class with it.
 * Single-entity lookup and removal go by data store name. The two listings each build a select
 * statement, one narrowed to entities whose status is Deployed, and run it as a query. Persist and
 * remove carry the transactional annotation; the reads do not.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.persistence.virtualdatastore;

import com.pb.spectrum.api.persistence.EntityManager;
import com.pb.spectrum.api.persistence.PersistenceException;
import com.pb.spectrum.api.persistence.Query;
import com.pb.spectrum.api.persistence.query.Select;
import com.pb.spectrum.api.persistence.query.StatementBuilder;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore.DeployStatus;

import java.util.ArrayList;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Implementation of VirtualDataStoreDeploymentStatusEntityManager supports
 * add/get/remove Deployment Status persistence entities
 *
 */
public class VirtualDataStoreDeploymentStatusEntityManager
        implements VirtualDataStoreDeploymentStatusEntityProvider {
    private EntityManager entityManager;

    public void setEntityManager(EntityManager entityManager) {
        this.entityManager = entityManager;
    }

    public void initialize() {
        entityManager.registerEntity(VirtualDataStoreDeploymentStatusEntity.class);
    }

    @Transactional
    /**
     * {@inheritDoc}
     */
    public void persistDeploymentStatus(VirtualDataStoreDeploymentStatusEntity vdsDeploymentStatus) throws PersistenceException {
        entityManager.persist(vdsDeploymentStatus);
    }

    /**
     * {@inheritDoc}
     */
    public VirtualDataStoreDeploymentStatusEntity getDeploymentStatus(String vdsName) throws PersistenceException {
        // find is keyed by the entity's name id, and its result is cast to the entity type.
        return (VirtualDataStoreDeploymentStatusEntity) entityManager.find(VirtualDataStoreDeploymentStatusEntity.class, vdsName);
    }

    /**
     * {@inheritDoc}
     */
    @Transactional
    public void removeDeploymentStatus(String vdsName) throws PersistenceException {
        entityManager.remove(VirtualDataStoreDeploymentStatusEntity.class, vdsName);
    }

    /**
     * {@inheritDoc}
     */
    public List<VirtualDataStoreDeploymentStatusEntity> listDeploymentStatus() throws PersistenceException {
        StatementBuilder statementBuilder = entityManager.createStatementBuilder();
        Select select = statementBuilder.select(VirtualDataStoreDeploymentStatusEntity.class);
        Query<VirtualDataStoreDeploymentStatusEntity> query = entityManager.createQuery(select);
        return query.execute().asList();
    }

    /**
     * {@inheritDoc}
     */
    public List<String> listDeployedVirtualDataStores() throws PersistenceException {
        List<String> vdsNames = new ArrayList<String>();

        StatementBuilder statementBuilder = entityManager.createStatementBuilder();
        // The status is matched by its toString form, not by the enum value itself. The cast back
        // to Select is needed because where returns a broader type.
        Select select = (Select) statementBuilder.select(VirtualDataStoreDeploymentStatusEntity.class)
                .where(StatementBuilder.eq("status", DeployStatus.Deployed.toString()));

        Query<VirtualDataStoreDeploymentStatusEntity> query = entityManager.createQuery(select);
        List<VirtualDataStoreDeploymentStatusEntity> entityList = query.execute().asList();

        // Only the names are kept. When no entity is deployed, the result is an empty list rather
        // than null.
        for (VirtualDataStoreDeploymentStatusEntity deploymentStatusEntity : entityList) {
            vdsNames.add(deploymentStatusEntity.getVdsName());
        }

        return vdsNames;
    }
}
