/*
 * Runs the deployment status manager against an in-memory entity manager. It stores statuses for
 * three virtual data stores, reads one back, lists all statuses and then only the deployed ones,
 * and removes one.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.persistence.virtualdatastore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.pb.spectrum.api.persistence.InMemoryEntityManager;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore.DeployStatus;

import java.util.List;

import org.junit.jupiter.api.Test;

class VirtualDataStoreDeploymentStatusEntityManagerTest {

    @Test
    void recordsListsAndRemovesDeploymentStatus() throws Exception {
        VirtualDataStoreDeploymentStatusEntityManager manager = new VirtualDataStoreDeploymentStatusEntityManager();
        manager.setEntityManager(new InMemoryEntityManager());
        manager.initialize();

        manager.persistDeploymentStatus(new VirtualDataStoreDeploymentStatusEntity("sales", DeployStatus.Deployed, "ok"));
        manager.persistDeploymentStatus(new VirtualDataStoreDeploymentStatusEntity("crm", DeployStatus.Error, "refused"));
        manager.persistDeploymentStatus(new VirtualDataStoreDeploymentStatusEntity("stock", DeployStatus.Deployed, "ok"));

        assertEquals(DeployStatus.Error, manager.getDeploymentStatus("crm").getStatus());
        assertEquals("refused", manager.getDeploymentStatus("crm").getStatusDescription());
        // listDeploymentStatus counts every stored status whatever its state, which is three here.
        assertEquals(3, manager.listDeploymentStatus().size());
        // Only stores with status Deployed are named, so crm, stored with Error, is left out, and
        // sales and stock come back in the order they were persisted.
        assertEquals(List.of("sales", "stock"), manager.listDeployedVirtualDataStores());

        manager.removeDeploymentStatus("sales");

        // A removed store gives null rather than throwing.
        assertNull(manager.getDeploymentStatus("sales"));
        assertEquals(List.of("stock"), manager.listDeployedVirtualDataStores());
    }
}
