/*
 * Stand-in for the platform's ForeignKeyMetadata: a foreign key, its columns and the table and columns it refers to.
 */
package com.pb.spectrum.api.metadata.model;

import java.io.Serializable;
import java.util.List;

public class ForeignKeyMetadata implements Serializable {

    private String name;
    private List<String> columnNames;
    private String referenceTableName;
    private List<String> referenceColumns;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getColumnNames() {
        return columnNames;
    }

    public void setColumnNames(List<String> columnNames) {
        this.columnNames = columnNames;
    }

    public String getReferenceTableName() {
        return referenceTableName;
    }

    public void setReferenceTableName(String referenceTableName) {
        this.referenceTableName = referenceTableName;
    }

    public List<String> getReferenceColumns() {
        return referenceColumns;
    }

    public void setReferenceColumns(List<String> referenceColumns) {
        this.referenceColumns = referenceColumns;
    }
}
