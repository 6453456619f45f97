/*
 * Adapts a mapping union to the model-view interface by passing name and mapping-list requests to
 * the wrapped union and reporting a fixed union type. listSourceModels derives source models from
 * the tables that member mappings select from, turning each distinct base view name into one
 * physical model in first-seen order. Column lookup by table name is not supported.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping;

import com.pb.spectrum.api.metadata.model.entity.EntityItemColumn;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.BaseViewTableInfo;
import com.pb.spectrum.metadata.integration.api.model.ModelType;
import com.pb.spectrum.metadata.integration.api.model.info.ModelInfo;
import com.pb.spectrum.metadata.integration.api.model.info.PhysicalModelInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents a view of a {@link ModelMappingUnion}.
 */
public class ModelMappingUnionView implements ModelMappingView
{
    /**
     * The {@link ModelMappingUnion} being represented by this view.
     */
    private ModelMappingUnion modelMappingUnion;

    /**
     * Constructs an instance.
     *
     * @param mappingUnion The {@link ModelMappingUnion} being represented by this view.
     */
    public ModelMappingUnionView(ModelMappingUnion mappingUnion)
    {
        // Every method except getType reads through this reference, so a null union fails on first
        // use rather than here.
        this.modelMappingUnion = mappingUnion;
    }

    @Override
    public String getName()
    {
        return this.modelMappingUnion.getMappedModelName();
    }

    @Override
    public ModelType getType()
    {
        return ModelType.MappingUnion;
    }

    @Override
    public List<? extends EntityItemColumn> getColumns(String tableName)
    {
        // A union view exposes no per-table columns; any table name, including null, throws.
        throw new UnsupportedOperationException();
    }

    /**
     * Gets the {@link ModelMappingUnion} being represented by this view.
     * @return The {@link ModelMappingUnion} being represented by this view.
     */
    public ModelMappingUnion getModelMappingUnion()
    {
        return modelMappingUnion;
    }

    @Override
    public List<ModelInfo> listSourceModels()
    {
        // Keying by base view name drops repeats while keeping first-seen order: entity tables
        // reading A and B plus a join table reading A give [A, B].
        Map<String, ModelInfo> sourceModels = new LinkedHashMap<String, ModelInfo>();

        for (ModelMapping modelMapping : this.modelMappingUnion.getModelMappings())
        {
            // The cast requires every member mapping to be a ModelMappingSimple; any other kind
            // throws ClassCastException.
            for (MappingEntityTable entityTable : ((ModelMappingSimple) modelMapping).getEntityTables())
            {
                for (BaseViewTableInfo tableInfo : entityTable.getSelectTransform().getFrom())
                {
                    String baseViewName = tableInfo.getBaseViewName();

                    if (!sourceModels.containsKey(baseViewName))
                    {
                        sourceModels.put(baseViewName, new PhysicalModelInfo(baseViewName));
                    }
                }
            }

            // Join tables are scanned after the same mapping's entity tables, so only views they
            // introduce are added, after those.
            for (MappingJoinTable joinTable : ((ModelMappingSimple) modelMapping).getJoinTables())
            {
                for (BaseViewTableInfo tableInfo : joinTable.getSelectTransform().getFrom())
                {
                    String baseViewName = tableInfo.getBaseViewName();

                    if (!sourceModels.containsKey(baseViewName))
                    {
                        sourceModels.put(baseViewName, new PhysicalModelInfo(baseViewName));
                    }
                }
            }
        }

        // A new list is built on each call from the collected models.
        return new ArrayList<>(sourceModels.values());
    }

    @Override
    public List<ModelMapping> getModelMappingList()
    {
        return this.modelMappingUnion.getModelMappings();
    }
}
