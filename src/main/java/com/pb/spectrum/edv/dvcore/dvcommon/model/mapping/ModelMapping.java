package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.pb.spectrum.api.persistence.Id;
import com.pb.spectrum.api.persistence.Index;
import com.pb.spectrum.api.persistence.Indexes;
import com.pb.spectrum.api.persistence.NodeEntity;
import com.pb.spectrum.api.persistence.Property;
import com.pb.spectrum.metadata.integration.api.model.ModelType;

import java.io.Serializable;
import java.util.Date;

/**
 * Represents a model mapping.
 */
@NodeEntity(name = "ModelMapping")
@Indexes({
    @Index(fields = "name"),
    @Index(fields = "mappedModelName"),
    @Index(fields = {"mappedModelName", "isPrimaryMapping"})
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "className")
@JsonSubTypes({
        @JsonSubTypes.Type(value = ModelMappingSimple.class, name = "simple"),
        @JsonSubTypes.Type(value = ModelMappingUnion.class, name = "union")
    })
public class ModelMapping implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Id
    private String modelMappingKey;

    @Property
    protected String name; // The name of the mapping

    @Property
    private String mappedModelName; // The name of the logical model

    @Property
    private Date lastModifiedDateTime; // The datetime the mapping was last modified

    @Property(name = "isPrimaryMapping")
    private boolean isPrimaryMapping; // Whether this is the primary mapping or not
    
    @Property
    private ModelType mappingType;

    /**
     * Default constructor.
     */
    public ModelMapping()
    {
    }

    /**
     * Copy constructor
     * Allows mapping to be copied to a different model
     * @param other A model mapping to copy data from
     * @param newMappedLogicalModelName The name of the new logical model to which the new mapping will point to
     * @param newModelMappingName The name of the new logical model mapping
     */
    public ModelMapping(ModelMapping other, String newMappedLogicalModelName, String newModelMappingName)
    {
        this.name = newModelMappingName;
        this.mappedModelName = newMappedLogicalModelName;
        this.isPrimaryMapping = other.isPrimaryMapping;
    }

    /**
     * Gets the key of the model mapping (mappedModelName.name).
     * @return The mapping key.
     */
    public String getModelMappingKey()
    {
        return modelMappingKey;
    }

    /**
     * Sets the key of the model mapping (mappedModelName.name).
     * @param modelMappingKey The new mapping key.
     */
    public void setModelMappingKey(String modelMappingKey)
    {
        this.modelMappingKey = modelMappingKey;
    }

    /**
     * Gets the name (alias) of the model mapping.
     * @return The mapping name.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets the name (alias) of the model mapping.
     * @param name The new mapping name.
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Gets the name of the model being mapped.
     * @return The name of the model being mapped.
     */
    public String getMappedModelName()
    {
        return mappedModelName;
    }

    /**
     * Sets the name of the model being mapped.
     * @param mappedModelName The name of the model being mapped.
     */
    public void setMappedModelName(String mappedModelName)
    {
        this.mappedModelName = mappedModelName;
    }

    /**
     * Gets the last time this mapping was modified.
     * @return The last modified time.
     */
    public Date getLastModifiedDateTime()
    {
        return lastModifiedDateTime;
    }

    /**
     * Sets the last time this mapping was modified.
     * @param lastModifiedDateTime The last modified time.
     */
    public void setLastModifiedDateTime(Date lastModifiedDateTime)
    {
        this.lastModifiedDateTime = lastModifiedDateTime;
    }

    /**
     * Gets whether or not this is the primary mapping for the mapped model.
     * @return True if this is the primary mapping; otherwise, false.
     */
    public boolean isPrimaryMapping()
    {
        return isPrimaryMapping;
    }

    /**
     * Sets whether or not this is the primary mapping for the mapped model.
     * @param primaryMapping The value to set. True if this is the primary mapping; otherwise,
     *                       false.
     */
    public void setPrimaryMapping(boolean primaryMapping)
    {
        isPrimaryMapping = primaryMapping;
    }

    /**
     * Gets the mapping type. Currently one of 'MappingSimple' or 'MappingUnion'.
     * @return The mapping type.
     */
    public ModelType getMappingType()
    {
        return mappingType;
    }

    /**
     * Sets the mapping type. Currently one of 'MappingSimple' or 'MappingUnion'.
     * @param mappingType The new mapping type.
     */
    public void setMappingType(ModelType mappingType)
    {
        this.mappingType = mappingType;
    }

    /**
     * Gets the fully qualified name of the model mapping (mappedModelName.name).
     * @return The fully qualified name.
     */
    @JsonIgnore
    public String getFullyQualifiedName()
    {
        return String.format("%s.%s", mappedModelName, name);
    }
}
