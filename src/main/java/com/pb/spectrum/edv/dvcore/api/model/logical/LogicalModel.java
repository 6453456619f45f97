package com.pb.spectrum.edv.dvcore.api.model.logical;

import java.util.List;

/**
 * A logical model: a named set of {@link Entity} objects.
 */
public class LogicalModel
{
    private final String name;
    private final List<Entity> entities;

    public LogicalModel(String name, List<Entity> entities)
    {
        this.name = name;
        this.entities = entities;
    }

    public String getName()
    {
        return name;
    }

    public List<Entity> getEntities()
    {
        return entities;
    }
}
