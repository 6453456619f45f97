/*
 * Static factories that build Spectrum schema metadata: columns, tables with an optional
 * single-column primary key, and single-column foreign keys. Each builder returns the object it
 * made or changed, so calls nest in one expression, as in table("orders", "id", column("id",
 * "integer"), withAllProperties(column("total", "bigdecimal"))).
 */
package com.pb.spectrum.edv.dvcore.dvcommon;

import com.pb.spectrum.api.metadata.model.EntityItemColumnMetadata;
import com.pb.spectrum.api.metadata.model.EntityItemMetadata;
import com.pb.spectrum.api.metadata.model.ForeignKeyMetadata;
import com.pb.spectrum.api.metadata.model.RecordKeyMetadata;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds the entity metadata that a data source's schema gives.
 */
public final class TestEntities {

    private TestEntities() {
    }

    /**
     * The name is used both as the name and as the name in source. The native type is the runtime
     * type upper-cased, so "integer" gives "INTEGER", which means runtimeType must not be null.
     */
    public static EntityItemColumnMetadata column(String name, String runtimeType) {
        EntityItemColumnMetadata column = new EntityItemColumnMetadata();
        column.setName(name);
        column.setNameInSource(name);
        column.setRuntimeType(runtimeType);
        column.setNativeType(runtimeType.toUpperCase());
        return column;
    }

    /**
     * Sets every optional property of the column, each to a value unlike its default.
     */
    public static EntityItemColumnMetadata withAllProperties(EntityItemColumnMetadata column) {
        // The SRC_ prefix makes the name in source differ from the name, so a test can tell which
        // of the two a converter copied.
        column.setNameInSource("SRC_" + column.getName());
        column.setSpectrumType("bigdecimal");
        column.setPrecision(12);
        column.setLength(14);
        column.setScale(2);
        column.setRadix(10);
        column.setCharOctetLength(16);
        column.setAutoIncremented(true);
        column.setCurrency(true);
        column.setUpdatable(false);
        column.setDefaultValue("0.00");
        column.setAnnotations("amount in euro");
        column.setColumnProperties(Map.of("format", "#.00"));
        return column;
    }

    /**
     * @param primaryKeyColumn the primary key's column, or null for a table without one
     */
    public static EntityItemMetadata table(String name, String primaryKeyColumn, EntityItemColumnMetadata... columns) {
        EntityItemMetadata table = new EntityItemMetadata();
        table.setName(name);
        table.setNameInSource(name);
        // A mutable ArrayList, unlike the unmodifiable List.of, lets callers change the column
        // list after the table is built.
        table.setEntityColumns(new ArrayList<>(List.of(columns)));
        if (primaryKeyColumn != null) {
            RecordKeyMetadata primaryKey = new RecordKeyMetadata();
            // The key is named "pk_" plus the table name, for example "pk_customers", which the
            // converter test expects to see carried over unchanged.
            primaryKey.setName("pk_" + name);
            primaryKey.setColumnNames(List.of(primaryKeyColumn));
            table.setPrimaryKey(primaryKey);
        }
        return table;
    }

    public static ForeignKeyMetadata foreignKey(String name, String column, String referenceTable, String referenceColumn) {
        ForeignKeyMetadata foreignKey = new ForeignKeyMetadata();
        foreignKey.setName(name);
        foreignKey.setColumnNames(List.of(column));
        foreignKey.setReferenceTableName(referenceTable);
        foreignKey.setReferenceColumns(List.of(referenceColumn));
        return foreignKey;
    }
}
