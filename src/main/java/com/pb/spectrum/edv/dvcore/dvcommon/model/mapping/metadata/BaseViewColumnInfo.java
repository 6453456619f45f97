/*
 * Holds one column of a table inside a BaseView: its name, its runtime, native and spectrum types,
 * and the table, BaseView, table id and connection it comes from. Instances are serializable and
 * mapped to JSON under the type name BaseViewColumnInfo. The copying constructor fills the column
 * and table fields from an EntityItemColumn and a BaseViewTableInfo, and the remaining fields are
 * filled through setters. validate reports the first required field that is blank, and
 * getFullyQualifiedColumnName joins view, table and column with dots.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.g1.cdq.util.StringUtil;
import com.g1.dcg.stage.ValidationResults;
import com.pb.spectrum.api.metadata.model.entity.EntityItemColumn;

import java.io.Serializable;

/**
 * This object represents a column belonging to a specific table of a specific BaseView.
 * The table name, but the relative BaseView that contains the table is also maintained.
 *
 */
@JsonTypeName("BaseViewColumnInfo")
public class BaseViewColumnInfo implements Serializable {

    /**
     * Fixed so serialized instances stay compatible as long as the field layout is unchanged.
     */
    private static final long serialVersionUID = 1L;

    private String columnName;
    private String runtimeType;
    private String nativeType;
    private String spectrumType;
    private String tableName;
    private String fullTableName;
    private String baseViewName;
    private String tableId;
    private String dataSourceConnectionName;

    /**
     * Format used by getFullyQualifiedColumnName: BaseView, table and column, in that order,
     * separated by dots.
     */
    private static final String QUALIFIED_COLUMN_NAME_PATTERN = "%s.%s.%s";

    public BaseViewColumnInfo() {
    }

    /**
     * Copies the name and the three types from the column, and the table and BaseView names from
     * the table info; fullTableName, tableId and dataSourceConnectionName stay null until their
     * setters are called. Both arguments must be non-null.
     */
    public BaseViewColumnInfo(EntityItemColumn viewColumn, BaseViewTableInfo tableInfo) {
        this.columnName = viewColumn.getName();
        this.runtimeType = viewColumn.getRuntimeType();
        this.nativeType = viewColumn.getNativeType();
        this.spectrumType = viewColumn.getSpectrumType();
        this.tableName = tableInfo.getTableName();
        this.baseViewName = tableInfo.getBaseViewName();
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getRuntimeType() {
        return runtimeType;
    }

    public void setRuntimeType(String runtimeType) {
        this.runtimeType = runtimeType;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getFullTableName() {
        return fullTableName;
    }

    public void setFullTableName(String fullTableName) {
        this.fullTableName = fullTableName;
    }

    public String getBaseViewName() {
        return baseViewName;
    }

    public void setBaseViewName(String baseViewName) {
        this.baseViewName = baseViewName;
    }

    /**
     * @return the nativeType
     */
    public String getNativeType() {
        return nativeType;
    }

    /**
     * @param nativeType the nativeType to set
     */
    public void setNativeType(String nativeType) {
        this.nativeType = nativeType;
    }

    /**
     * @return the spectrumType
     */
    public String getSpectrumType() {
        return spectrumType;
    }

    /**
     * @param spectrumType the spectrumType to set
     */
    public void setSpectrumType(String spectrumType) {
        this.spectrumType = spectrumType;
    }

    public String getTableId() {
        return tableId;
    }

    public String getDataSourceConnectionName() {
        return dataSourceConnectionName;
    }

    public void setDataSourceConnectionName(String dataSourceConnectionName) {
        this.dataSourceConnectionName = dataSourceConnectionName;
    }

    /**
     * Kept out of JSON because it is derived from three stored fields. Example: BaseView sales,
     * table orders and column id give sales.orders.id, and a null field appears as the text null.
     */
    @JsonIgnore
    public String getFullyQualifiedColumnName() {
        return String.format(QUALIFIED_COLUMN_NAME_PATTERN, baseViewName, tableName, columnName);
    }

    /**
     * Checks the BaseView, table, column and runtime type in that order and records only the first
     * one that is blank, so at most one error is returned. With a blank BaseView name and a blank
     * column name, only the BaseView message appears. Native and spectrum types may be blank.
     */
    public ValidationResults validate() {
        ValidationResults validationResults = new ValidationResults();
        if (StringUtil.isBlank(baseViewName)) {
            validationResults.addError("The source BaseView name is missing");
        } else if (StringUtil.isBlank(tableName)) {
            validationResults.addError("The source BaseView table name is missing");
        } else if (StringUtil.isBlank(columnName)) {
            validationResults.addError("The source BaseView column name is missing");
        } else if (StringUtil.isBlank(runtimeType)) {
            validationResults.addError("The source BaseView column type is missing");
        }

        return validationResults;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;

    }
}
