/*
 * Builds the metadata of a base view from a data source's physical entities.
 * getAllEntityMetaData(config) fetches schema metadata for each configured entity through the
 * connection provider. The public overload then trims each entity's columns to the configured
 * selection and drops primary keys whose columns were trimmed away. It keeps only foreign keys
 * that still resolve to a keyed table in the view, and can fill each column's Spectrum type from
 * its runtime type. The entity items passed in are changed in place, and the result is built from
 * containers keyed by each item's name in source.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.view.baseview;

import com.pb.spectrum.api.metadata.connection.ResourceConnectionException;
import com.pb.spectrum.api.metadata.connection.ResourceConnectionProvider;
import com.pb.spectrum.api.metadata.datasourceinfo.DataSourceInfo;
import com.pb.spectrum.api.metadata.model.EntityInfo;
import com.pb.spectrum.api.metadata.model.EntityItemColumnMetadata;
import com.pb.spectrum.api.metadata.model.EntityItemMetadata;
import com.pb.spectrum.api.metadata.model.ForeignKeyMetadata;
import com.pb.spectrum.api.metadata.model.entity.EntityItem;
import com.pb.spectrum.edv.dvcore.dvcommon.entity.EntityMetadataContainer;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider.DataVirtualizationProviderIntegrator;
import com.pb.spectrum.metadata.integration.api.entity.EntityDefinition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

class BaseViewMetadataProvider {

    /**
     * Used only by getEntityItemMap to read entity schema metadata from the data source.
     */
    private ResourceConnectionProvider resourceConnectionProvider;
    /**
     * Used only to map column runtime types to Spectrum types.
     */
    private DataVirtualizationProviderIntegrator providerIntegrator;

    BaseViewMetadataProvider(ResourceConnectionProvider resourceConnectionProvider, DataVirtualizationProviderIntegrator providerIntegrator){
        this.resourceConnectionProvider = resourceConnectionProvider;
        this.providerIntegrator = providerIntegrator;
    }

    /**
     * Changes each EntityItem in entityItemMap: handleColumnFiltering sets its columns and primary
     * key, and this method sets its foreign key list. The map keys must match the configuration's
     * entity definitions, since column filtering looks items up by definition and the foreign key
     * loop looks column lists up by map key.
     */
    public BaseViewMetadata getAllEntityMetaData(BaseViewConfiguration baseViewConfiguration, Map<EntityInfo, EntityItem> entityItemMap, boolean withSpectrumTypes) throws BaseViewException {
        Map<String, EntityMetadataContainer> completeEntityItemMap = new HashMap<>();

        for(Map.Entry<EntityInfo, EntityItem> entry: entityItemMap.entrySet()) {

            EntityItem item = entry.getValue();
            EntityMetadataContainer entityMetadataContainer = new EntityMetadataContainer(item, entry.getKey().getEntityProperties());

            // Keyed by name in source because foreign keys name their target by reference table
            // name, which is looked up in this map below; if two items share a name in source,
            // only the last one put is kept.
            completeEntityItemMap.put(item.getNameInSource(), entityMetadataContainer);
        }

        /*
         * 1. Handle all column filtering of entities and maintain map of entityinfo to
         * columnlist 2. For each entity, only keep a Foreign Key if
         * 		- All the from columns of FK are selected in columnlist
         * 		- It is not a self reference of a table without primary key
         * 		- The To Table is part of the base view and has a primary key
         * 3. Source Spectrum Data Type for the entity columns, if requested
         */

        Map<EntityInfo, List<String>> finalColumnMap = handleColumnFiltering(baseViewConfiguration, entityItemMap);

        // Runs after column filtering, so the selected columns and any primary key cleared there
        // are in effect when foreign keys are checked.
        for(Map.Entry<EntityInfo, EntityItem> entry: entityItemMap.entrySet()) {
            EntityItemMetadata itemMetadata = (EntityItemMetadata)entry.getValue();

            List<String> selectedColumnList = finalColumnMap.get(entry.getKey());
            List<ForeignKeyMetadata> newForeignKeyList = new ArrayList<>();

            for (ForeignKeyMetadata metadata : itemMetadata.getForeignKeys()) {

                List<String> foreignKeyColumns = metadata.getColumnNames();

                // checks to see if all of the FK columns are selected.
                if (! selectedColumnList.containsAll(foreignKeyColumns)) {
                    continue;
                }

                // A self reference survives only when the table keeps its primary key; for
                // example, a table whose key column id was not selected loses its key in column
                // filtering, so its parent_id foreign key back to itself is dropped.
                if(itemMetadata.getName().equals(metadata.getReferenceTableName()) && ! itemMetadata.hasPrimaryKey()){
                    continue;
                }

                // Foreign keys that point to a table outside this base view find no container and
                // are dropped.
                EntityMetadataContainer referenceTableContainer = completeEntityItemMap.get(metadata.getReferenceTableName());

                if (referenceTableContainer == null ) {
                    continue;
                }

                // A target without a primary key also drops the foreign key, so every kept foreign
                // key points to a keyed table in the view.
                if(referenceTableContainer.getEntityItemMetadata().hasPrimaryKey()){
                    newForeignKeyList.add(metadata);
                }
            }

            // The whole list is replaced, so foreign keys merged in getEntityItemMap are filtered
            // here too.
            itemMetadata.setForeignKeys(newForeignKeyList);

        }

        // The overload that fetches metadata itself always passes true; callers that supply their
        // own items may skip the type lookup.
        if(withSpectrumTypes){
            updateSpectrumTypesForEntityColumns(completeEntityItemMap);
        }

        BaseViewMetadata baseViewMetadata = new BaseViewMetadata(completeEntityItemMap);

        return baseViewMetadata;
    }



    /**
     * Fetches metadata for the configured entities and runs the full pipeline with Spectrum types;
     * a connection failure is rethrown as a BaseViewException that keeps the original cause.
     */
    BaseViewMetadata getAllEntityMetaData(BaseViewConfiguration baseViewConfiguration) throws BaseViewException {
        try{
            Map<EntityInfo, EntityItem> entityItemMap = getEntityItemMap(baseViewConfiguration);
            return getAllEntityMetaData(baseViewConfiguration, entityItemMap, true);
        }catch(ResourceConnectionException e){
            throw new BaseViewException("Error getting schema for the physical model", e);
        }
    }

    private Map<EntityInfo, EntityItem> getEntityItemMap(BaseViewConfiguration baseViewConfiguration) throws ResourceConnectionException {
        List<EntityInfo> entityInfoList = baseViewConfiguration.getEntityDefinitions().stream().map(EntityDefinition::getEntityInfo)
                .collect(Collectors.toList());

        DataSourceInfo info = baseViewConfiguration.getDataSourceInfo();
        Map<String, EntityItem> finalTableMap = new HashMap<>();
        // Makes one schema request per configured entity; a request may return several entity
        // entries, and an entry whose name was already seen is merged rather than replacing the
        // first.
        for(EntityInfo entityInfo: entityInfoList){
            Map<EntityInfo, EntityItem> tableMap =
                    resourceConnectionProvider.getSchemaEntityMetadata(info.getDataSourceType(),
                            info.getDataSourceName(), null, entityInfo);
            for(Map.Entry<EntityInfo, EntityItem> tableInfo: tableMap.entrySet()){
                String entityName = tableInfo.getKey().getEntityName();
                // putIfAbsent keeps the first item seen for a name; a later item with that name
                // only adds its foreign keys to the end of the first item's list, so a key
                // returned by two requests appears twice.
                if(finalTableMap.putIfAbsent(entityName, tableInfo.getValue()) != null){
                    // Table already existed
                    // Handle merging of Foreign keys
                    EntityItemMetadata existingMetadata = (EntityItemMetadata)finalTableMap.get(entityName);
                    EntityItemMetadata tableMetadata = (EntityItemMetadata)tableInfo.getValue();
                    existingMetadata.getForeignKeys().addAll(tableMetadata.getForeignKeys());
                }
            }

        }

        Map<EntityInfo, EntityItem> tableMetadataMap = new HashMap<>();
        // The second pass keeps only requested names and re-keys them by the configured
        // EntityInfo; a requested entity the source did not return is left out, which makes
        // handleColumnFiltering throw its not-found error.
        for(EntityInfo entityInfo: entityInfoList){
            Optional<Map.Entry<String, EntityItem>> matchedEntry = finalTableMap.entrySet().stream()
                    .filter(entry -> entry.getKey().equals(entityInfo.getEntityName()))
                    .findFirst();
            if(matchedEntry.isPresent()){
                tableMetadataMap.put(entityInfo, matchedEntry.get().getValue());
            }
        }

        return tableMetadataMap;

    }

    /**
     * Returns, for each configured entity, the column names that count as selected, and trims the
     * item's columns and primary key to match; a null configuration yields an empty map.
     */
    private Map<EntityInfo, List<String>> handleColumnFiltering(BaseViewConfiguration baseViewConfiguration,
            Map<EntityInfo, EntityItem> entityItemMap) throws BaseViewException {
        Map<EntityInfo, List<String>> finalColumnMap = new HashMap<>();
        if (null != baseViewConfiguration) {
            for (EntityDefinition definition : baseViewConfiguration.getEntityDefinitions()) {

                List<String> columnNames = definition.getColumnNames();

                EntityItemMetadata itemMetadata = (EntityItemMetadata) entityItemMap.get(definition.getEntityInfo());
                if (itemMetadata == null) {
                    throw new BaseViewException("ERROR_CODE_TEMP_BV",
                            String.format("Entity %s not found in the data source", definition.getEntityInfo().getEntityName()));
                }
                List<EntityItemColumnMetadata> columnMetadataList = itemMetadata.getEntityColumns();
                List<String> finalColumnList;
                // Filtering runs only when a non-empty selection differs in size from the column
                // count: 3 names out of 5 columns keeps those 3, while null, an empty list or
                // exactly 5 names keeps all columns and reports their actual names.
                if (columnNames != null && columnNames.size() > 0 && columnNames.size() != columnMetadataList.size()) {

                    List<EntityItemColumnMetadata> newColumnList = columnMetadataList.stream()
                            .filter(column -> columnNames.contains(column.getName())).collect(Collectors.toList());

                    itemMetadata.setEntityColumns(newColumnList);

                    // The requested names are reported as given, so a name with no matching column
                    // still counts as selected in the foreign key check.
                    finalColumnList = columnNames;
                } else {
                    finalColumnList = new ArrayList<>();
                    for(EntityItemColumnMetadata columnMetadata: itemMetadata.getEntityColumns()){
                        finalColumnList.add(columnMetadata.getName());
                    }
                }

                finalColumnMap.put(definition.getEntityInfo(), finalColumnList);

                /*
                 * Handle primary key removal
                 */
                if (itemMetadata.getPrimaryKey() != null) {
                    List<String> primaryKeyNames = itemMetadata.getPrimaryKey().getColumnNames();
                    if (!finalColumnList.containsAll(primaryKeyNames)) {
                        itemMetadata.setPrimaryKey(null);
                    }
                }
            }
        }
        return finalColumnMap;
    }

    /**
     * Overwrites every column's Spectrum type, in all entities of the view, with the integrator's
     * mapping of its runtime type.
     */
    private void updateSpectrumTypesForEntityColumns (Map<String, EntityMetadataContainer> completeEntityItemMap) {
        for (EntityMetadataContainer entityMetadataContainer : completeEntityItemMap.values()) {
            for (EntityItemColumnMetadata entityItemColumnMetadata : entityMetadataContainer.getEntityItemMetadata().getEntityColumns()) {
                entityItemColumnMetadata.setSpectrumType(providerIntegrator.getSpectrumTypeForRuntimeType(entityItemColumnMetadata.getRuntimeType()));
            }
        }
    }

}
