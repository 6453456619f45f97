/*
 * Holds one data source's physical model as a persisted node entity: its key, name, source type
 * and name, its entities, join information, last-modified time and a system-generated flag. Stored
 * entities are indexed by data source type and by name. Most members are plain accessors.
 * setModelAsSystemGenerated pushes the flag down through the entity list and each entity's
 * columns.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.model.physical;

import com.pb.spectrum.api.persistence.Id;
import com.pb.spectrum.api.persistence.Index;
import com.pb.spectrum.api.persistence.Indexes;
import com.pb.spectrum.api.persistence.NodeEntity;
import com.pb.spectrum.api.persistence.Property;
import com.pb.spectrum.api.persistence.Relationship;
import com.pb.spectrum.edv.dvcore.dvcommon.view.baseview.JoinInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@NodeEntity
@Indexes({@Index(fields = "dataSourceType"), @Index(fields = "name")})

@Index(fields = "dataSourceType")
public class PhysicalModel implements Serializable {

    public Date getLastModifiedDateTime() {
        return lastModifiedDateTime;
    }

    public void setLastModifiedDateTime(Date lastModifiedDateTime) {
        this.lastModifiedDateTime = lastModifiedDateTime;
    }

    public String getModelKey() {
        return modelKey;
    }

    public void setModelKey(String modelKey) {
        this.modelKey = modelKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public List<PhysicalModelEntity> getModelEntities() {
        return modelEntities;
    }

    public void setModelEntities(List<PhysicalModelEntity> modelEntities) {
        this.modelEntities = modelEntities;
    }

    public List<JoinInfo> getJoinInfoList() {
        return joinInfoList;
    }

    public void setJoinInfoList(List<JoinInfo> joinInfoList) {
        this.joinInfoList = joinInfoList;
    }

    public boolean isSystemGenerated() {
        return isSystemGenerated;
    }

    public void setSystemGenerated(boolean systemGenerated) {
        isSystemGenerated = systemGenerated;
    }

    // Only sets the flag to true and never clears it. It reaches each entity in modelEntities and
    // each column of that entity, so a model with no entities marks only itself.
    public void setModelAsSystemGenerated() {
        this.isSystemGenerated = true;
        for (PhysicalModelEntity physicalModelEntity : modelEntities) {
            physicalModelEntity.setSystemGenerated(true);
            for (PhysicalModelEntityColumn entityColumn : physicalModelEntity.getEntityColumns()) {
                entityColumn.setSystemGenerated(true);
            }
        }
    }

    // The key is the entity's persistence identity, unlike name and dataSourceType, which are only
    // indexed properties.
    @Id
    private String modelKey;

    @Property
    private String name;

    @Property
    private String dataSourceType;

    @Property
    private String dataSourceName;

    @Relationship
    private List<PhysicalModelEntity> modelEntities;

    {
        // Runs before any constructor body, so a new instance starts with an empty list rather
        // than null, and setModelAsSystemGenerated can loop over it until a setter replaces it.
        modelEntities = new ArrayList<>();
    }

    @Property
    private List<JoinInfo> joinInfoList;

    @Property
    private Date lastModifiedDateTime;

    // Starts false.
    @Property
    private boolean isSystemGenerated = false;

}
