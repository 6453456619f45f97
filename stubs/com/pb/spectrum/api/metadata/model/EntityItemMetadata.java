/*
 * Stand-in for the platform's EntityItemMetadata: an entity (table) of a data source, with its columns and keys.
 */
package com.pb.spectrum.api.metadata.model;

import com.pb.spectrum.api.metadata.model.entity.EntityItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EntityItemMetadata implements EntityItem, Serializable {

    private String name;
    private String nameInSource;
    private Map<String, String> tableProperties;
    private Boolean supportsUpdate;
    private List<EntityItemColumnMetadata> entityColumns;
    private RecordKeyMetadata primaryKey;
    private List<ForeignKeyMetadata> foreignKeys = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getNameInSource() {
        return nameInSource;
    }

    public void setNameInSource(String nameInSource) {
        this.nameInSource = nameInSource;
    }

    public Map<String, String> getTableProperties() {
        return tableProperties;
    }

    public void setTableProperties(Map<String, String> tableProperties) {
        this.tableProperties = tableProperties;
    }

    public Boolean getSupportsUpdate() {
        return supportsUpdate;
    }

    public void setSupportsUpdate(Boolean supportsUpdate) {
        this.supportsUpdate = supportsUpdate;
    }

    public List<EntityItemColumnMetadata> getEntityColumns() {
        return entityColumns;
    }

    public void setEntityColumns(List<EntityItemColumnMetadata> entityColumns) {
        this.entityColumns = entityColumns;
    }

    public RecordKeyMetadata getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(RecordKeyMetadata primaryKey) {
        this.primaryKey = primaryKey;
    }

    public List<ForeignKeyMetadata> getForeignKeys() {
        return foreignKeys;
    }

    public void setForeignKeys(List<ForeignKeyMetadata> foreignKeys) {
        this.foreignKeys = foreignKeys;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != null;
    }
}
