package com.pb.spectrum.edv.dvcore.dvcommon.view.baseview;

import java.io.Serializable;

/**
 * A join between two tables of a base view: a foreign key column and the primary key column it refers to.
 */
public class JoinInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    private String fromTable;
    private String fromColumn;
    private String toTable;
    private String toColumn;

    public String getFromTable() {
        return fromTable;
    }

    public void setFromTable(String fromTable) {
        this.fromTable = fromTable;
    }

    public String getFromColumn() {
        return fromColumn;
    }

    public void setFromColumn(String fromColumn) {
        this.fromColumn = fromColumn;
    }

    public String getToTable() {
        return toTable;
    }

    public void setToTable(String toTable) {
        this.toTable = toTable;
    }

    public String getToColumn() {
        return toColumn;
    }

    public void setToColumn(String toColumn) {
        this.toColumn = toColumn;
    }
}
