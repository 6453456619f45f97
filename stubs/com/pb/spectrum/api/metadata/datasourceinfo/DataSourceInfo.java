/*
 * Stand-in for the platform's DataSourceInfo: the type and name of a data source connection.
 */
package com.pb.spectrum.api.metadata.datasourceinfo;

import java.io.Serializable;

public class DataSourceInfo implements Serializable {

    private String dataSourceType;
    private String dataSourceName;

    public String getDataSourceType() {
        return dataSourceType;
    }

    public void setDataSourceType(String dataSourceType) {
        this.dataSourceType = dataSourceType;
    }

    public String getDataSourceName() {
        return dataSourceName;
    }

    public void setDataSourceName(String dataSourceName) {
        this.dataSourceName = dataSourceName;
    }
}
