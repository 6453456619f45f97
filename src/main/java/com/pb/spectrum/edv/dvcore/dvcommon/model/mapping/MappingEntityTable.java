package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pb.spectrum.api.persistence.Id;
import com.pb.spectrum.api.persistence.NodeEntity;
import com.pb.spectrum.api.persistence.Property;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.TransformationMetadata;

import java.io.Serializable;

/**
 * Represents a mapping entity table belonging to a {@link ModelMapping}.
 */
@NodeEntity
public class MappingEntityTable implements MappingTable, Serializable
{
    private static final long serialVersionUID = 1L;

    @Id
    @JsonIgnore
    private String modelEntityKey;
    
    @Property
    private String name;

    @Property
    private TransformationMetadata selectTransform;
    
    @Property
    @JsonIgnore
    private String mappedEntityKey;
    
    @Property
    private String displayOptions;

    /**
     * Gets the display options. This is a JSON string that will be parsed by the UI and is
     * not managed by the API.
     */
    @Override
    public String getDisplayOptions()
    {
        return displayOptions;
    }

    /**
     * Sets the display options. This is a JSON string that will be parsed by the UI and is
     * not managed by the API.
     */
    public void setDisplayOptions(String displayOptions)
    {
        this.displayOptions = displayOptions;
    }

    /**
     * Gets the unique key of the mapping entity table.
     * @return The mapping entity table's unique key.
     */
    public String getModelEntityKey()
    {
        return modelEntityKey;
    }

    /**
     * Sets the unique key of the mapping entity table.
     * @param modelEntityKey The unique key for the mapping entity table
     */
    public void setModelEntityKey(String modelEntityKey)
    {
        this.modelEntityKey = modelEntityKey;
    }

    /**
     * Gets the name of this mapping entity table.
     *
     * @return The name of the mapping entity table.
     */
    @Override
    public String getName()
    {
        return name;
    }

    /**
     * Sets the name of this mapping entity table.
     *
     * @param name The name of the mapping entity table.
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Gets the {@link TransformationMetadata} for this mapping entity table.
     *
     * @return The {@link TransformationMetadata}.
     */
    @Override
    public TransformationMetadata getSelectTransform()
    {
        return selectTransform;
    }

    /**
     * Sets the {@link TransformationMetadata} for this mapping entity table.
     *
     * @param selectTransform The {@link TransformationMetadata}.
     */
    public void setSelectTransform(TransformationMetadata selectTransform)
    {
        this.selectTransform = selectTransform;
    }
    
    /**
     * Gets the key of the entity that this entity table maps to
     * @return The key of the entity that this table maps to
     */
    public String getMappedEntityKey()
    {
        return mappedEntityKey;
    }

    /**
     * Sets the key of the entity that this entity table maps to
     * @param mappedEntityKey The key of the entity that this table maps to
     */
    public void setMappedEntityKey(String mappedEntityKey)
    {
        this.mappedEntityKey = mappedEntityKey;
    }
}
