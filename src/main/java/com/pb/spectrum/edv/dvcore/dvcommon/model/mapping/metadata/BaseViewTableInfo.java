/*
 * Holds one source table of a BaseView, identified by its short name and BaseView name, plus an
 * optional full table name, table id, display options string and connection name. It is
 * serializable and mapped to JSON under the type name BaseViewTableInfo. It serves both as a FROM
 * entry of a TransformationMetadata and as the table source passed to the BaseViewColumnInfo
 * constructor.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.g1.cdq.util.StringUtil;
import com.g1.dcg.stage.ValidationResults;

import java.io.Serializable;

/**
 * This object represents a table that belongs to a BaseView.
 *
 */
@JsonTypeName("BaseViewTableInfo")
public class BaseViewTableInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tableName;
    private String fullTableName;
    private String baseViewName;
    private String tableId;
    private String displayOptions;
    private String dataSourceConnectionName;

    public BaseViewTableInfo() {
    }

    /**
     * Leaves fullTableName, tableId, displayOptions and dataSourceConnectionName null.
     */
    public BaseViewTableInfo(String tableName, String baseViewName) {
        this.tableName = tableName;
        this.baseViewName = baseViewName;
    }

    /**
     * Same as the two-name constructor, but also sets the full table name; the argument order is
     * short name, full name, BaseView name.
     */
    public BaseViewTableInfo(String tableName, String fullTableName, String baseViewName) {
        this.tableName = tableName;
        this.fullTableName = fullTableName;
        this.baseViewName = baseViewName;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getBaseViewName() {
        return baseViewName;
    }

    public void setBaseViewName(String baseViewName) {
        this.baseViewName = baseViewName;
    }

    public String getTableId() {
        return tableId;
    }

    public String getFullTableName() {
        return fullTableName;
    }

    public void setFullTableName(String fullTableName) {
        this.fullTableName = fullTableName;
    }

    public String getDisplayOptions() {
        return displayOptions;
    }

    public void setDisplayOptions(String displayOptions) {
        this.displayOptions = displayOptions;
    }

    public String getDataSourceConnectionName() {
        return dataSourceConnectionName;
    }

    public void setDataSourceConnectionName(String dataSourceConnectionName) {
        this.dataSourceConnectionName = dataSourceConnectionName;
    }

    /**
     * Only the BaseView and table names are required. Like the column check, it stops at the first
     * blank one, so it returns at most one error.
     */
    public ValidationResults validate() {
        ValidationResults validationResults = new ValidationResults();
        if (StringUtil.isBlank(baseViewName)) {
            validationResults.addError("The source BaseView name is missing");
        } else if (StringUtil.isBlank(tableName)) {
            validationResults.addError("The source BaseView table name is missing");
        }

        return validationResults;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }
}
