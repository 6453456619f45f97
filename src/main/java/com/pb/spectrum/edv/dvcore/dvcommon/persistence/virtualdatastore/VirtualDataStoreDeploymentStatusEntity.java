/*
 * Holds one virtual data store's deployment state as a persistence node keyed by the store's name,
 * with a DeployStatus value and a free-text description. The manager registers this class, stores
 * it, looks it up and removes it by that name, and narrows one listing by the status property.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.persistence.virtualdatastore;

import com.pb.spectrum.api.persistence.Id;
import com.pb.spectrum.api.persistence.NodeEntity;
import com.pb.spectrum.api.persistence.Property;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore.DeployStatus;

import java.io.Serializable;

/**
 * Strongly Typed PersistenceEntity for each VirtualDataStore DeploymentInfo
 *
 */
@NodeEntity(name = "VirtualDataStoreDeploymentStatus")
public class VirtualDataStoreDeploymentStatusEntity implements Serializable {
    /**
     * The key: find and remove in the manager address an entity by this name alone.
     */
    @Id
    @Property
    private String vdsName;

    /**
     * The deployed-only listing in the manager compares this property with the string form of
     * DeployStatus.Deployed.
     */
    @Property
    private DeployStatus status;

    @Property
    private String statusDescription;

    /**
     * Leaves every field null until the setters run.
     */
    public VirtualDataStoreDeploymentStatusEntity() {
    }

    public VirtualDataStoreDeploymentStatusEntity(String vdsName, DeployStatus status, String statusDescription) {
        this.vdsName = vdsName;
        this.status = status;
        this.statusDescription = statusDescription;
    }

    /**
     * getter for vdsName
     */
    public String getVdsName() {
        return vdsName;
    }

    /**
     * setter for vdsName
     */
    public void setVdsName(String vdsName) {
        this.vdsName = vdsName;
    }

    /**
     * getter for status
     */
    public DeployStatus getStatus() {
        return status;
    }

    /**
     * setter for status
     */
    public void setStatus(DeployStatus status) {
        this.status = status;
    }

    /**
     * getter for statusDescription
     */
    public String getStatusDescription() {
        return statusDescription;
    }

    /**
     * setter for statusDescription
     */
    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

}
