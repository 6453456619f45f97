/*
 * Plain bean describing a table from a data source: its key, names, update support, property maps,
 * primary and foreign keys, and its columns, each reached through a getter and setter pair. The
 * fields carry persistence annotations that mark entityKey as the identifier, ordinary values as
 * properties, and the column list as a relationship to PhysicalModelEntityColumn objects. Getters
 * hand back the stored object itself, so changing a returned list or map changes this entity.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.model.physical;

import com.pb.spectrum.api.metadata.model.EntityPropertyGroup;
import com.pb.spectrum.api.metadata.model.ForeignKeyMetadata;
import com.pb.spectrum.api.metadata.model.RecordKeyMetadata;
import com.pb.spectrum.api.persistence.Id;
import com.pb.spectrum.api.persistence.Index;
import com.pb.spectrum.api.persistence.NodeEntity;
import com.pb.spectrum.api.persistence.Property;
import com.pb.spectrum.api.persistence.Relationship;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Represents a single table in a data source
 */
@NodeEntity
@Index(fields = "name")
public class PhysicalModelEntity implements Serializable {

    public String getEntityKey() {
        return entityKey;
    }

    public void setEntityKey(String entityKey) {
        this.entityKey = entityKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameInSource() {
        return nameInSource;
    }

    public void setNameInSource(String nameInSource) {
        this.nameInSource = nameInSource;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * Returns the boxed field, which stays null until the setter is called, so callers that unbox
     * it must allow for that.
     */
    public Boolean isSupportsUpdate() {
        return supportsUpdate;
    }

    public void setSupportsUpdate(Boolean supportsUpdate) {
        this.supportsUpdate = supportsUpdate;
    }

    /**
     * Starts as null, because unlike the foreign key and column lists it has no initializer.
     */
    public Map<String, String> getTranslatorProperties() {
        return translatorProperties;
    }

    public void setTranslatorProperties(Map<String, String> translatorProperties) {
        this.translatorProperties = translatorProperties;
    }

    public Map<String, String> getEntitySchemaProperties() {
        return entitySchemaProperties;
    }

    public void setEntitySchemaProperties(Map<String, String> entitySchemaProperties) {
        this.entitySchemaProperties = entitySchemaProperties;
    }

    public List<EntityPropertyGroup> getOptionalDisplayProperties() {
        return optionalDisplayProperties;
    }

    public void setOptionalDisplayProperties(List<EntityPropertyGroup> optionalDisplayProperties) {
        this.optionalDisplayProperties = optionalDisplayProperties;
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

    /**
     * Replaces the list created by the initializer, and passing null here brings back a null list.
     */
    public void setForeignKeys(List<ForeignKeyMetadata> foreignKeys) {
        this.foreignKeys = foreignKeys;
    }

    public List<PhysicalModelEntityColumn> getEntityColumns() {
        return entityColumns;
    }

    public void setEntityColumns(List<PhysicalModelEntityColumn> entityColumns) {
        this.entityColumns = entityColumns;
    }

    public boolean isSystemGenerated() {
        return isSystemGenerated;
    }

    public void setSystemGenerated(boolean systemGenerated) {
        isSystemGenerated = systemGenerated;
    }

    /**
     * Has no initial value, so a fresh entity has a null key until setEntityKey runs.
     */
    @Id
    private String entityKey;

    @Property
    private String name;

    @Property
    private String nameInSource;

    @Property
    private String modelName;

    @Property
    private Boolean supportsUpdate;

    @Property
    private Map<String, String> translatorProperties;

    @Property
    private Map<String, String> entitySchemaProperties;

    @Property
    private List<EntityPropertyGroup> optionalDisplayProperties;

    @Property
    private RecordKeyMetadata primaryKey;

    @Property
    private List<ForeignKeyMetadata> foreignKeys;

    {
        // Runs on every construction, so a new entity starts with an empty, mutable foreign key
        // list rather than null.
        foreignKeys = new ArrayList<>();
    }

    @Relationship
    private List<PhysicalModelEntityColumn> entityColumns;

    {
        // Does the same for columns, letting callers add columns straight to the returned list
        // without first calling the setter.
        entityColumns = new ArrayList<>();
    }

    /**
     * Primitive flag, so it is false rather than null when never set.
     */
    @Property
    private boolean isSystemGenerated = false;
}
