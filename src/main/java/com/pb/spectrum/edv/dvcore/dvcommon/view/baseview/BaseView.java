/*
 * Holds a named base view: per-table entity metadata, the data source it reads from, and JSON
 * forms of both. It can be built from objects, which are serialized with Jackson at once, or from
 * JSON strings, which are parsed back. Either way both forms are stored, so the getters need no
 * conversion. Table and column lookups go through the metadata's map keyed by table name, and
 * getConfiguration turns that same map back into a BaseViewConfiguration of entity definitions.
 * The model type reported is always Physical.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.view.baseview;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pb.spectrum.api.metadata.datasourceinfo.DataSourceInfo;
import com.pb.spectrum.api.metadata.model.EntityInfo;
import com.pb.spectrum.api.metadata.model.EntityItemColumnMetadata;
import com.pb.spectrum.api.metadata.model.EntityItemMetadata;
import com.pb.spectrum.api.metadata.model.entity.EntityItem;
import com.pb.spectrum.api.metadata.model.entity.EntityItemColumn;
import com.pb.spectrum.edv.dvcore.dvcommon.entity.EntityMetadataContainer;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.BaseViewTableInfo;
import com.pb.spectrum.edv.dvcore.dvcommon.view.View;
import com.pb.spectrum.metadata.integration.api.entity.EntityDefinition;
import com.pb.spectrum.metadata.integration.api.model.ModelType;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class BaseView implements View, Serializable {

    private static final long serialVersionUID = 1L;
    private String name;
    private DataSourceInfo sourceInfo;
    private BaseViewMetadata metaData;
    /**
     * Set only in the constructors and never reassigned, so they match metaData and sourceInfo
     * unless those objects are changed in place through their own methods.
     */
    private String metaDataAsJSON;
    private String sourceInfoAsJSON;

    /**
     * Starts false; setIsSelected only ever sets it to true, and nothing in this class resets it.
     */
    private boolean isSelected = false;

    public BaseView(String baseViewName, BaseViewMetadata baseViewMetaData, DataSourceInfo dataSourceInfo)
            throws BaseViewException {
        this.name = baseViewName;
        this.metaData = baseViewMetaData;
        this.sourceInfo = dataSourceInfo;
        // Serializing with Jackson keeps the JSON strings matched to the objects. A failure is
        // wrapped in a BaseViewException carrying the view name, so no half-built view is
        // returned.
        ObjectMapper mapper = new ObjectMapper();
        try {
            this.metaDataAsJSON = mapper.writeValueAsString(this.metaData);
            this.sourceInfoAsJSON = mapper.writeValueAsString(dataSourceInfo);
        } catch (JsonProcessingException e) {
            throw new BaseViewException(
                    "ERROR_CODE_TEMP_BV",
                    String.format("Unable to create Baseview named: %s", baseViewName), e);
        }
    }

    public BaseView(String baseViewName, String baseViewMetaDataAsJSON, String sourceInfoAsJSON)
            throws BaseViewException {
        this.name = baseViewName;
        this.metaDataAsJSON = baseViewMetaDataAsJSON;
        this.sourceInfoAsJSON = sourceInfoAsJSON;
        ObjectMapper mapper = new ObjectMapper();
        try {
            // Jackson fills BaseViewMetadata through its no-arg constructor and setters, so the
            // join list is read from the JSON rather than recomputed from foreign keys.
            this.metaData = mapper.readValue(baseViewMetaDataAsJSON, BaseViewMetadata.class);
            this.sourceInfo = mapper.readValue(sourceInfoAsJSON, DataSourceInfo.class);
        } catch (IOException e) {
            throw new BaseViewException(
                    "ERROR_CODE_TEMP_BV",
                    String.format("Unable to create Baseview named: %s", baseViewName), e);

        }
    }

    public String getSourceInfoAsJSON() {
        return sourceInfoAsJSON;
    }

    /**
     * Left out of Jackson output because it is derived: it builds a configuration from the view
     * name, the same DataSourceInfo object, and one entity definition per table.
     */
    @JsonIgnore
    public BaseViewConfiguration getConfiguration() {
        BaseViewConfiguration baseViewConfiguration = new BaseViewConfiguration();
        baseViewConfiguration.setBaseViewName(this.name);
        baseViewConfiguration.setDataSourceInfo(this.sourceInfo);
        baseViewConfiguration.setEntityDefinitions(getEntityDefinitions());
        return baseViewConfiguration;
    }

    public EntityItem getTable(String tableName) {
        // The map key is the table name; an unknown name yields null rather than an exception.
        EntityMetadataContainer metadataContainer = this.metaData.getTableMetadata().get(tableName);
        EntityItem entityItem = (metadataContainer != null) ? metadataContainer.getEntityItemMetadata() : null;
        return entityItem;
    }

    public String getName() {
        return this.name;
    }

    public String getMetaDataAsJSON() {
        return this.metaDataAsJSON;
    }

    public BaseViewMetadata getMetaData() {
        return this.metaData;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected() {
        this.isSelected = true;
    }

    @Override
    @JsonIgnore
    public ModelType getType() {
        return ModelType.Physical;
    }

    /**
     * Gives one entry per table-map entry, pairing the entity item's name with the map key and
     * this view's name; the order follows the map's iteration order.
     */
    public List<BaseViewTableInfo> getTableInfo() {
        BaseViewMetadata baseViewMetadata = this.getMetaData();
        List<BaseViewTableInfo> tableInfos = new ArrayList<>();
        for (Map.Entry<String, EntityMetadataContainer> tableEntry : baseViewMetadata.getTableMetadata().entrySet()) {
            BaseViewTableInfo tableInfo = new BaseViewTableInfo(
                    tableEntry.getValue().getEntityItemMetadata().getName(),
                    tableEntry.getKey(), this.name);
            tableInfos.add(tableInfo);
        }
        return tableInfos;
    }

    /**
     * Returns whatever the table's metadata gives for its columns, or null when the table is not a
     * key in the map.
     */
    public List<EntityItemColumnMetadata> getColumns(String tableName) {
        List<EntityItemColumnMetadata> baseViewColumns = null;
        EntityMetadataContainer metadataContainer = this.metaData.getTableMetadata().get(tableName);
        EntityItemMetadata tableMetadata = (metadataContainer != null) ? metadataContainer.getEntityItemMetadata() : null;

        if (tableMetadata != null) {
            baseViewColumns = tableMetadata.getEntityColumns();
        }
        return baseViewColumns;
    }

    public DataSourceInfo getSourceInfo() {
        return sourceInfo;
    }

    /**
     * For each table, builds an EntityInfo named after the entity item, copies its entity
     * properties, and pairs it with the column names. For example, a table with columns ID and
     * NAME gives a definition listing [ID, NAME].
     */
    private List<EntityDefinition> getEntityDefinitions() {
        BaseViewMetadata baseViewMetadata = this.getMetaData();
        List<EntityDefinition> entityDefinitions = new ArrayList<>();
        for (Map.Entry<String, EntityMetadataContainer> entry : baseViewMetadata.getTableMetadata().entrySet()) {

            EntityItemMetadata itemMetadata = entry.getValue().getEntityItemMetadata();

            List<String> columns = itemMetadata.getEntityColumns().stream().map(EntityItemColumn::getName)
                    .collect(Collectors.toList());

            EntityInfo schemaInfo = new EntityInfo(itemMetadata.getName());
            schemaInfo.setEntityProperties(entry.getValue().getEntityProperties());
            EntityDefinition entityDefinition = new EntityDefinition(schemaInfo, columns);
            entityDefinitions.add(entityDefinition);
        }

        return entityDefinitions;
    }
}
