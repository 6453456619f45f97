/*
 * Stand-in for the platform's RecordKeyMetadata: a primary key, its name and its columns.
 */
package com.pb.spectrum.api.metadata.model;

import java.io.Serializable;
import java.util.List;

public class RecordKeyMetadata implements Serializable {

    private String name;
    private List<String> columnNames;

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
}
