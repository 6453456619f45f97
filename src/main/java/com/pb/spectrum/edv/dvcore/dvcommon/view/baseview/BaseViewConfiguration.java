/*
 * Describes a base view to build: its name, its data source and the entity definitions to load.
 * BaseViewProvider turns it into a BaseView, and BaseView.getConfiguration produces one back from
 * loaded metadata.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.view.baseview;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pb.spectrum.api.metadata.datasourceinfo.DataSourceInfo;
import com.pb.spectrum.metadata.integration.api.entity.EntityDefinition;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

/**
 * POJO class for serializing/de-serializing BaseView metadata
 * 
 *
 */
public class BaseViewConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;
    protected DataSourceInfo dataSourceInfo;
    protected String baseViewName;
    /**
     * Order here sets the order of the names returned by getTables.
     */
    private List<EntityDefinition> entityDefinitions;

    public DataSourceInfo getDataSourceInfo() {
        return this.dataSourceInfo;
    }

    public void setDataSourceInfo(DataSourceInfo dataSourceInfo) {
        this.dataSourceInfo = dataSourceInfo;
    }

    public String getBaseViewName() {
        return this.baseViewName;
    }

    public void setBaseViewName(String baseViewName) {
        this.baseViewName = baseViewName;
    }

    public List<EntityDefinition> getEntityDefinitions() {
        return this.entityDefinitions;
    }

    public void setEntityDefinitions(List<EntityDefinition> entityDefinitions) {
        this.entityDefinitions = entityDefinitions;
    }

    /**
     * Derived list of entity names, skipped by Jackson; it throws NullPointerException if the
     * entity definitions were never set.
     */
    @JsonIgnore
    public List<String> getTables() {
        return entityDefinitions.stream().map(d -> d.getEntityInfo().getEntityName()).collect(Collectors.toList());
    }
}
