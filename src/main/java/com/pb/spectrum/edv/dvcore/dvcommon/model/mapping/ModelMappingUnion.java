package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping;

import com.pb.spectrum.api.persistence.NodeEntity;
import com.pb.spectrum.api.persistence.Property;
import com.pb.spectrum.api.persistence.Relationship;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a collection of mappings combined via a UNION or UNION ALL.
 */
@NodeEntity(name = "ModelMappingUnion")
public class ModelMappingUnion extends ModelMapping
{
    @Relationship(type="modelMappings")
    private List<ModelMapping> modelMappings;

    @Property
    private UnionType unionType;

    /**
     * Default constructor.
     */
    public ModelMappingUnion()
    {
    }

    /**
     * Copy constructor
     * Allows mapping to be copied to a different model
     * @param other A model mapping to copy data from
     * @param newMappedLogicalModelName The name of the new logical model to which the new mapping will point to
     * @param newModelMappingName The name of the new logical model mapping
     */
    public ModelMappingUnion(ModelMappingUnion other, String newMappedLogicalModelName, String newModelMappingName)
    {
        super(other, newMappedLogicalModelName, newModelMappingName);

        // A fresh list, so later changes to the copy's members never reach the source union. A
        // null source list throws NullPointerException in the loop.
        this.modelMappings = new ArrayList<>();
        for (ModelMapping modelMapping : other.modelMappings)
        {
            // Each member must be a ModelMappingSimple, or this cast throws ClassCastException.
            // Members keep their own names and are repointed at the new logical model.
            ModelMapping mappingCopy = new ModelMappingSimple((ModelMappingSimple) modelMapping, newMappedLogicalModelName, modelMapping.getName());
            // The key is rebuilt from the copy's own fully qualified name, upper-cased, rather
            // than carried over from the source member.
            mappingCopy.setModelMappingKey(mappingCopy.getFullyQualifiedName().toUpperCase());
            this.modelMappings.add(mappingCopy);
        }

        this.unionType = other.unionType;
    }

    /**
     * Gets the list of model mappings being used in the union.
     * @return The list of model mappings.
     */
    public List<ModelMapping> getModelMappings()
    {
        // Returns the stored list itself, so caller edits change this union.
        return modelMappings;
    }

    /**
     * Sets the list of model mappings being used in the union.
     * @param modelMappings The new list of model mappings.
     */
    public void setModelMappings(List<ModelMapping> modelMappings)
    {
        this.modelMappings = modelMappings;
    }

    /**
     * Gets the type of union being performed on the model mappings; UNION (removes duplicates),
     * or UNION ALL (keeps duplicates).
     * @return The union type.
     */
    public UnionType getUnionType()
    {
        return unionType;
    }

    /**
     * Sets the type of union being performed on the model mappings; UNION, or UNION ALL.
     * @param unionType The new union type.
     */
    public void setUnionType(UnionType unionType)
    {
        this.unionType = unionType;
    }
}
