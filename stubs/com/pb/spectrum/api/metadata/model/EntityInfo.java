/*
 * Stand-in for the platform's EntityInfo: names an entity (table) of a data source, with its properties.
 * Equal by entity name, since it is used as a map key.
 */
package com.pb.spectrum.api.metadata.model;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public class EntityInfo implements Serializable {

    private final String entityName;
    private Map<String, String> entityProperties;

    public EntityInfo(String entityName) {
        this.entityName = entityName;
    }

    public String getEntityName() {
        return entityName;
    }

    public Map<String, String> getEntityProperties() {
        return entityProperties;
    }

    public void setEntityProperties(Map<String, String> entityProperties) {
        this.entityProperties = entityProperties;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EntityInfo && Objects.equals(entityName, ((EntityInfo) other).entityName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(entityName);
    }
}
