package com.pb.spectrum.edv.dvcore.api.model.logical;

import java.util.List;

/**
 * An entity of a {@link LogicalModel}: a name and its {@link Attribute} objects.
 */
public class Entity
{
    private final String name;
    private final List<Attribute> attributes;

    public Entity(String name, List<Attribute> attributes)
    {
        this.name = name;
        this.attributes = attributes;
    }

    public String getName()
    {
        return name;
    }

    public List<Attribute> getAttributes()
    {
        return attributes;
    }
}
