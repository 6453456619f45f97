package com.pb.spectrum.edv.dvcore.dvcommon.model.logical;

import com.pb.spectrum.api.metadata.model.entity.EntityItemColumn;
import com.pb.spectrum.edv.dvcore.api.model.logical.Attribute;
import com.pb.spectrum.edv.dvcore.api.model.logical.Entity;
import com.pb.spectrum.edv.dvcore.api.model.logical.LogicalModel;
import com.pb.spectrum.edv.dvcore.dvcommon.view.View;
import com.pb.spectrum.metadata.integration.api.model.ModelType;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Represents a view of a {@link LogicalModel}.
 */
public class LogicalModelView implements View
{
    /**
     * The {@link LogicalModel} being represented by this view.
     */
    private LogicalModel logicalModel;

    /**
     * Constructs an instance.
     * @param logicalModel The {@link LogicalModel} being represented by this view.
     */
    public LogicalModelView(LogicalModel logicalModel)
    {
        this.logicalModel = logicalModel;
    }

    /**
     * Gets the {@link LogicalModel} being represented by this view.
     * @return The {@link LogicalModel} being represented by this view.
     */
    public LogicalModel getLogicalModel()
    {
        return logicalModel;
    }

    @Override
    public String getName()
    {
        return this.logicalModel.getName();
    }

    @Override
    public ModelType getType()
    {
        return ModelType.Logical;
    }

    @Override
    public List<? extends EntityItemColumn> getColumns(String tableName)
    {
        List<Attribute> columnList = new ArrayList<>();

        Optional<Entity> matchedEntity = this.logicalModel
                .getEntities()
                .stream()
                .filter(entity -> entity.getName().equalsIgnoreCase(tableName))
                .findFirst();

        if (matchedEntity.isPresent())
        {
            columnList = matchedEntity.get().getAttributes();
        }

        return columnList;
    }
}
