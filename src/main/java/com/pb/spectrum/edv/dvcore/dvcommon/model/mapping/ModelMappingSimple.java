package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping;

import com.pb.spectrum.api.persistence.NodeEntity;
import com.pb.spectrum.api.persistence.Relationship;

import java.util.List;

/**
 * Represents a mapping on a single logical model to a single physical model.
 */
@NodeEntity
public class ModelMappingSimple extends ModelMapping
{
    @Relationship(type="entityTables")
    private List<MappingEntityTable> entityTables;

    @Relationship(type="joinTables")
    private List<MappingJoinTable> joinTables;

    /**
     * Default constructor.
     */
    public ModelMappingSimple()
    {
    }

    /**
     * Copy constructor
     * Allows mapping to be copied to a different model
     * @param other A model mapping to copy data from
     * @param newMappedLogicalModelName The name of the new logical model to which the new mapping will point to
     * @param newModelMappingName The name of the new logical model mapping
     */
    public ModelMappingSimple(ModelMappingSimple other, String newMappedLogicalModelName, String newModelMappingName)
    {
        super(other, newMappedLogicalModelName, newModelMappingName);
        this.entityTables = other.entityTables;
        this.joinTables = other.joinTables;
    }

    /**
     * Gets a list of mapping entity tables for the mapped model.
     * @return The mapping entity tables.
     */
    public List<MappingEntityTable> getEntityTables()
    {
        return entityTables;
    }

    /**
     * Sets the list of mapping entity tables for the mapped model.
     * @param entityTables The new entity tables.
     */
    public void setEntityTables(List<MappingEntityTable> entityTables)
    {
        this.entityTables = entityTables;
    }

    /**
     * Gets a list of mapping join tables for the mapped model.
     * @return The mapping join tables.
     */
    public List<MappingJoinTable> getJoinTables()
    {
        return joinTables;
    }

    /**
     * Sets a list of mapping join tables for the mapped model.
     * @param joinTables The new join tables.
     */
    public void setJoinTables(List<MappingJoinTable> joinTables)
    {
        this.joinTables = joinTables;
    }
}
