/*
 * Describes a whole MetaView as a list of MetaViewTable entries plus cache settings. The derived
 * lookups walk the tables and each table's select transform. They list the table names, return one
 * table's columns, or collect the BaseView names used by the FROM lists. validate merges the
 * results of every table's own validation.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.g1.dcg.stage.ValidationResults;
import com.pb.spectrum.api.metadata.model.entity.EntityItemColumn;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MetaViewMetaData implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<MetaViewTable> metaViewTables;
    private MetaViewCacheConfiguration metaViewCacheConfiguration;

    /**
     * Starts with default cache settings but no table list, so getTableNames, getColumns,
     * getRelatedBaseViewNames and validate throw NullPointerException until setMetaViewTables is
     * called.
     */
    public MetaViewMetaData() {
        this.metaViewCacheConfiguration = new MetaViewCacheConfiguration();
    }

    public MetaViewMetaData(List<MetaViewTable> metaViewTables, MetaViewCacheConfiguration cacheConfiguration) {
        this.metaViewTables = metaViewTables;
        this.metaViewCacheConfiguration = cacheConfiguration;
    }

    public List<MetaViewTable> getMetaViewTables() {
        return metaViewTables;
    }

    public void setMetaViewTables(List<MetaViewTable> metaViewTables) {
        this.metaViewTables = metaViewTables;
    }

    @JsonIgnore
    public List<String> getTableNames() {
        List<String> tableNames = new ArrayList<>();
        for (MetaViewTable table : this.metaViewTables) {
            tableNames.add(table.getTableName());
        }

        return tableNames;
    }

    @JsonIgnore
    public List<? extends EntityItemColumn> getColumns(String tableName) {
        for (MetaViewTable table : this.metaViewTables) {
            if (table.getTableName().equals(tableName)) {
                return table.getSelectTransform().getSelect();
            }
        }

        return null;
    }

    @JsonIgnore
    public List<String> getRelatedBaseViewNames() {
        // The set drops repeats, so a BaseView used by several FROM entries is listed once; the
        // list built from it has no fixed order.
        Set<String> baseViewNames = new HashSet<>();

        for (MetaViewTable table : this.metaViewTables) {
            for (BaseViewTableInfo tableInfo : table.getSelectTransform().getFrom()) {
                if (!baseViewNames.contains(tableInfo.getBaseViewName())) {
                    baseViewNames.add(tableInfo.getBaseViewName());
                }

            }
        }

        return new ArrayList<>(baseViewNames);
    }

    public ValidationResults validate() {

        ValidationResults validationResults = new ValidationResults();

        for (MetaViewTable table : this.metaViewTables) {
            validationResults.mergeResults(table.validate());
        }

        return validationResults;
    }

    public MetaViewCacheConfiguration getMetaViewCacheConfiguration() {
        return metaViewCacheConfiguration;
    }

    public void setMetaViewCacheConfiguration(MetaViewCacheConfiguration metaViewCacheConfiguration) {
        this.metaViewCacheConfiguration = metaViewCacheConfiguration;
    }
}
