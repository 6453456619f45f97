package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pb.spectrum.api.persistence.Id;
import com.pb.spectrum.api.persistence.NodeEntity;
import com.pb.spectrum.api.persistence.Property;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.TransformationMetadata;

import java.io.Serializable;

/**
 * Represents a mapping join table belonging to a {@link ModelMapping}.
 */

@NodeEntity
public class MappingJoinTable implements MappingTable, Serializable
{
    private static final long serialVersionUID = 1L;

    @Id
    @JsonIgnore
    private String modelLinkKey;
    @Property
    private String name;

    @Property
    private TransformationMetadata selectTransform;

    @Property
    private String sourceEntityLabel;

    @Property
    private String targetEntityLabel;
    
    @Property
    @JsonIgnore
    private String mappedRelationshipKey;
    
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

    public String getModelLinkKey()
    {
        return modelLinkKey;
    }
    
    public void setModelLinkKey(String modelLinkKey)
    {
        this.modelLinkKey = modelLinkKey;
    }

    /**
     * Gets the name of this mapping join table.
     * @return The name of the mapping join table.
     */
    @Override
    public String getName()
    {
        return this.name;
    }

    /**
     * Sets the name of this mapping join table.
     *
     * @param name The new name of the mapping join table.
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Gets the {@link TransformationMetadata} for this mapping join table.
     *
     * @return The {@link TransformationMetadata}.
     */
    @Override
    public TransformationMetadata getSelectTransform()
    {
        return selectTransform;
    }

    /**
     * Sets the {@link TransformationMetadata} for this mapping join table.
     *
     * @param selectTransform The new {@link TransformationMetadata}.
     */
    public void setSelectTransform(TransformationMetadata selectTransform)
    {
        this.selectTransform = selectTransform;
    }

    /**
     * Gets the source entity label for the join table.
     * @return The source entity label.
     */
    public String getSourceEntityLabel()
    {
        return this.sourceEntityLabel;
    }

    /**
     * Sets the source entity label for the join table.
     * @param sourceEntityLabel The source entity label.
     */
    public void setSourceEntityLabel(String sourceEntityLabel)
    {
        this.sourceEntityLabel = sourceEntityLabel;
    }

    /**
     * Gets the target entity label for the join table.
     * @return The target entity label.
     */
    public String getTargetEntityLabel()
    {
        return this.targetEntityLabel;
    }

    /**
     * Sets the target entity label for the join table.
     * @param targetEntityLabel The target entity label.
     */
    public void setTargetEntityLabel(String targetEntityLabel)
    {
        this.targetEntityLabel = targetEntityLabel;
    }
    
    /**
     * Gets the key of the relationship that this join table maps to
     * @return The key of the relationship that this table maps to
     */
    public String getMappedRelationshipKey()
    {
        return mappedRelationshipKey;
    }

    /**
     * Sets the key of the relationship that this join table maps to
     * @param mappedRelationshipKey The key of the relationship that this table maps to
     */
    public void setMappedRelationshipKey(String mappedRelationshipKey)
    {
        this.mappedRelationshipKey = mappedRelationshipKey;
    }
}
