/*
 * Stand-in for the platform's EntityDefinition: an entity and the names of the columns chosen from it.
 */
package com.pb.spectrum.metadata.integration.api.entity;

import com.pb.spectrum.api.metadata.model.EntityInfo;

import java.io.Serializable;
import java.util.List;

public class EntityDefinition implements Serializable {

    private final EntityInfo entityInfo;
    private final List<String> columnNames;

    public EntityDefinition(EntityInfo entityInfo, List<String> columnNames) {
        this.entityInfo = entityInfo;
        this.columnNames = columnNames;
    }

    public EntityInfo getEntityInfo() {
        return entityInfo;
    }

    public List<String> getColumnNames() {
        return columnNames;
    }
}
