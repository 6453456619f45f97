package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping;

import com.pb.spectrum.api.metadata.model.entity.EntityItemColumn;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.BaseViewTableInfo;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.comparison.JoinBasic;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.comparison.JoinComparisonCriteria;
import com.pb.spectrum.metadata.integration.api.model.ModelType;
import com.pb.spectrum.metadata.integration.api.model.cache.EntityCacheConfiguration;
import com.pb.spectrum.metadata.integration.api.model.info.ModelInfo;
import com.pb.spectrum.metadata.integration.api.model.info.PhysicalModelInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents a view of a {@link ModelMappingSimple}.
 */
public class ModelMappingSimpleView implements ModelMappingView
{
    /**
     * The {@link ModelMappingSimple} being represented by this view.
     */
    private ModelMappingSimple modelMapping;

    /**
     * Map of entity cache configurations.
     */
    private Map<String, EntityCacheConfiguration> entityCacheConfigurationMap;

    /**
     * Constructs an instance.
     *
     * @param modelMapping The {@link ModelMappingSimple} being represented by this view.
     */
    public ModelMappingSimpleView(ModelMappingSimple modelMapping)
    {
        this.modelMapping = modelMapping;
    }

    /**
     * Constructs an instance.
     * @param modelMapping The {@link ModelMappingSimple} being represented by this view.
     * @param cacheConfigurationMap Entity cache configuration map
     */
    public ModelMappingSimpleView(ModelMappingSimple modelMapping, Map<String, EntityCacheConfiguration> cacheConfigurationMap)
    {
        this.modelMapping = modelMapping;
        this.entityCacheConfigurationMap = cacheConfigurationMap;
    }

    /**
     * Gets the {@link ModelMappingSimple} being represented by this view.
     * @return The {@link ModelMappingSimple} being represented by this view.
     */
    public ModelMappingSimple getModelMapping()
    {
        return modelMapping;
    }

    /**
     * Get entity cache configuration map
     *
     * @return Entity cache configuration
     */
    public Map<String, EntityCacheConfiguration> getEntityCacheConfigurationMap()
    {
        return entityCacheConfigurationMap;
    }

    /**
     * Set entity cache configuration map
     *
     * @param entityCacheConfigurationMap Entity cache configuration map to set
     */
    public void setEntityCacheConfigurationMap(Map<String, EntityCacheConfiguration> entityCacheConfigurationMap)
    {
        this.entityCacheConfigurationMap = entityCacheConfigurationMap;
    }

    @Override
    public String getName()
    {
        return this.modelMapping.getMappedModelName();
    }

    @Override
    public ModelType getType()
    {
        return ModelType.MappingSimple;
    }

    @Override
    public List<? extends EntityItemColumn> getColumns(String tableName)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<ModelInfo> listSourceModels()
    {
        Map<String, ModelInfo> sourceModels = new LinkedHashMap<>();

        for (MappingEntityTable entityTable : this.modelMapping.getEntityTables())
        {
            for (BaseViewTableInfo tableInfo : entityTable.getSelectTransform().getFrom())
            {
                populateSourceModel(sourceModels, tableInfo);
            }

            JoinBasic join = entityTable.getSelectTransform().getJoin();

            if (join != null)
            {
                BaseViewTableInfo leftTableInfo = join.getLeftTableInfo();

                populateSourceModel(sourceModels, leftTableInfo);

                for (JoinComparisonCriteria comparisonCriteria : join.getJoinComparisonCriteria())
                {
                    BaseViewTableInfo rightTableInfo = comparisonCriteria.getRightTableInfo();
                    populateSourceModel(sourceModels, rightTableInfo);
                }
            }
        }

        for (MappingJoinTable joinTable : this.modelMapping.getJoinTables())
        {
            for (BaseViewTableInfo tableInfo : joinTable.getSelectTransform().getFrom())
            {
                populateSourceModel(sourceModels, tableInfo);
            }
        }

        return new ArrayList<>(sourceModels.values());
    }

    private void populateSourceModel(Map<String, ModelInfo> sourceModels, BaseViewTableInfo tableInfo)
    {
        String baseViewName = tableInfo.getBaseViewName();

        if (!sourceModels.containsKey(baseViewName))
        {
            sourceModels.put(baseViewName, new PhysicalModelInfo(baseViewName));
        }
    }

    @Override
    public List<ModelMapping> getModelMappingList()
    {
        // There is only one mapping on a ModelMappingSimpleView
        return Collections.singletonList(this.modelMapping);
    }
}
