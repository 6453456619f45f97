/*
 * Converts the table metadata of a base view into Teiid tables, columns, primary keys and foreign
 * keys inside a supplied MetadataFactory. Loading runs in two passes: every table and its columns
 * and primary key are added first and remembered in tableMap, then foreign keys are added, looking
 * up the owning table in that map. Views that are not BaseView instances are ignored and add
 * nothing. The instance keeps tableMap between calls, so state from earlier loads stays in it.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.metadataconverter;

import com.pb.spectrum.api.metadata.model.EntityItemColumnMetadata;
import com.pb.spectrum.api.metadata.model.EntityItemMetadata;
import com.pb.spectrum.api.metadata.model.ForeignKeyMetadata;
import com.pb.spectrum.api.metadata.model.RecordKeyMetadata;
import com.pb.spectrum.edv.dvcore.dvcommon.entity.EntityMetadataContainer;
import com.pb.spectrum.edv.dvcore.dvcommon.view.View;
import com.pb.spectrum.edv.dvcore.dvcommon.view.baseview.BaseView;
import com.pb.spectrum.edv.dvcore.dvcommon.view.baseview.BaseViewMetadata;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.teiid.metadata.Column;
import org.teiid.metadata.MetadataFactory;
import org.teiid.metadata.Table;

/**
 * This is a converter class to converts {@link BaseViewMetadata} to teiid meta data organization. Converter
 * will populate the teiid defined meta data structures. This class is implemented using teiid
 * {@link MetadataFactory} API.
 */
public class MetaDataConverterImpl implements MetaDataConverter {

    /**
     * Maps each entity's getName() to the Teiid table created for it; addTable fills it and
     * addForeignKeys reads it. Entries are never removed, so a later table with the same name
     * replaces the earlier one.
     */
    Map<String, Table> tableMap = new HashMap<String, Table>();

    /**
     * Tables must all exist before any foreign key is added, because a key may point to a table
     * that comes later in the map's iteration order.
     */
    @Override
    public void loadMetaData(MetadataFactory metaDataFactory, View view)
            throws MetaDataConverterException {
        if (view instanceof BaseView) {
            BaseViewMetadata metaData =
                ((BaseView) view).getMetaData();
            //Add all tables to the meta data factory
            for (Map.Entry<String, EntityMetadataContainer> tableEntry : metaData
                .getTableMetadata().entrySet()) {
                addTable(metaDataFactory,
                    tableEntry.getValue().getEntityItemMetadata());
            }

            /*
             * Once all the tables are added, foreign keys are added to the tables, so that the
             * reference tables can be resolved from the already added tables.
             */
            addForeignKeys(metaData.getTableMetadata(), metaDataFactory);
        }
    }

    /**
     * Creates one Teiid table in the factory and adds it to tableMap under its metadata name.
     */
    private void addTable(MetadataFactory metaDataFactory, EntityItemMetadata tableMetadata) {
        String tableName = tableMetadata.getName();
        Table table = metaDataFactory.addTable(tableName);

        //Adding table properties
        Map<String, String> tableProperties = tableMetadata.getTableProperties();
        if (tableProperties != null) {
            // Properties are only set when present, so a null map leaves the table's own
            // properties untouched.
            table.setProperties(tableProperties);
        }
        // Adding name in source
        table.setNameInSource(tableMetadata.getNameInSource());

        //updatable table
        if (tableMetadata.getSupportsUpdate() != null) {
            table.setSupportsUpdate(tableMetadata.getSupportsUpdate());
        }

        //Add the column specific metadata
        List<EntityItemColumnMetadata> columns = tableMetadata.getEntityColumns();
        // Columns are added before the primary key so that the key's column names can be matched
        // to columns already on the table.
        for (EntityItemColumnMetadata column : columns) {
            addColumn(metaDataFactory, table, column);
        }
        RecordKeyMetadata primaryKey = tableMetadata.getPrimaryKey();
        if (primaryKey != null) {
            // An unnamed key gets a name from the table, e.g. a table named ORDERS gets PK_ORDERS.
            String pkName = (primaryKey.getName() == null)
                ? ("PK_" + tableName) : primaryKey.getName();
            metaDataFactory
                .addPrimaryKey(pkName, primaryKey.getColumnNames(), table);
        }
        tableMap.put(tableName, table);
    }

    /**
     * Adds each table's foreign keys, keeping only those whose reference table is another table in
     * the same view.
     */
    private void addForeignKeys(Map<String, EntityMetadataContainer> tableMetadata,
            MetadataFactory metaDataFactory) {
        for (Map.Entry<String, EntityMetadataContainer> tableEntry : tableMetadata.entrySet()) {
            EntityItemMetadata entityItemMetadata = tableEntry.getValue().getEntityItemMetadata();
            for(ForeignKeyMetadata foreignKey:entityItemMetadata.getForeignKeys()) {
                // The map key used for the lookup may differ from the entity's own name, so the
                // referenced table's name is read from its metadata on the next line rather than
                // taken from the key.
                if(tableMetadata.containsKey(foreignKey.getReferenceTableName())) {
                    String referenceTableName = tableMetadata.get(foreignKey.getReferenceTableName()).getEntityItemMetadata().getName();
                    String fkName = foreignKey.getName();
                    if(StringUtils.isEmpty(fkName)) {
                        // A key without a name, or with an empty name, gets a random name, so the
                        // same key is named differently on each load.
                        fkName = "FK_"+UUID.randomUUID();
                    }
                    // The owning table comes from tableMap, which addTable filled during the first
                    // pass.
                    metaDataFactory.addForeignKey(fkName, foreignKey.getColumnNames(),
                            foreignKey.getReferenceColumns(), referenceTableName,
                            tableMap.get(entityItemMetadata.getName()));
                }
            }
        }
    }

    /**
     * Adds one column with its runtime type, then copies the optional attributes that are set in
     * the metadata.
     */
    private void addColumn(MetadataFactory metaDataFactory, Table table,
        EntityItemColumnMetadata columnMetadata) {
        String columnName = columnMetadata.getName();
        String type = columnMetadata.getRuntimeType();
        String nativeType = columnMetadata.getNativeType();
        Column column = metaDataFactory
            .addColumn(columnName, type, table);
        // Native type and name in source are copied even when null; the attributes below are only
        // set when non-null, so Teiid's defaults stay in place otherwise.
        column.setNativeType(nativeType);
        Map<String, String> columnProperties = columnMetadata.getColumnProperties();
        if(columnProperties != null) {
            column.setProperties(columnProperties);
        }
        column.setNameInSource(columnMetadata.getNameInSource());

        //precision
        if (columnMetadata.getPrecision() != null) {
            column.setPrecision(columnMetadata.getPrecision());
        }
        //set the length
        if (columnMetadata.getLength() != null) {
            column.setLength(columnMetadata.getLength());
        }
        //set the scale
        if (columnMetadata.getScale() != null) {
            column.setScale(columnMetadata.getScale());
        }

        //Set auto increment
        if (columnMetadata.getAutoIncremented() != null) {
            column.setAutoIncremented(columnMetadata.getAutoIncremented());
        }

        //Set Currency
        if (columnMetadata.getCurrency() != null) {
            column.setCurrency(columnMetadata.getCurrency());
        }

        //Set updatable
        if (columnMetadata.isUpdatable() != null) {
            column.setUpdatable(columnMetadata.isUpdatable());
        }

        //Set Radix
        if (columnMetadata.getRadix() != null) {
            column.setRadix(columnMetadata.getRadix());
        }

        //Set Default Value
        if (columnMetadata.getDefaultValue() != null) {
            column.setDefaultValue(columnMetadata.getDefaultValue());
        }

        //Set Annotations
        if (columnMetadata.getAnnotations() != null) {
            column.setAnnotation(columnMetadata.getAnnotations());
        }
        //set Char OctetLength
        if (columnMetadata.getCharOctetLength() != null) {
            column.setCharOctetLength(columnMetadata.getCharOctetLength());
        }
    }

}
