/*
 * Stand-in for the platform's connection service (ResourceConnectionProvider): data sources' schemas held
 * in memory. It answers copies of the entities it holds, so that what a caller changes never changes them.
 */
package com.pb.spectrum.api.metadata.connection;

import com.pb.spectrum.api.metadata.model.EntityInfo;
import com.pb.spectrum.api.metadata.model.EntityItemMetadata;
import com.pb.spectrum.api.metadata.model.entity.EntityItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.SerializationUtils;

public class InMemoryResourceConnectionProvider implements ResourceConnectionProvider {

    private final Map<String, Map<String, EntityItemMetadata>> dataSources = new HashMap<>();

    public void addEntity(String dataSourceName, EntityItemMetadata entity) {
        dataSources.computeIfAbsent(dataSourceName, name -> new HashMap<>()).put(entity.getName(), entity);
    }

    @Override
    public Map<EntityInfo, EntityItem> getSchemaEntityMetadata(String dataSourceType, String dataSourceName,
            String schemaName, EntityInfo entity) throws ResourceConnectionException {
        Map<String, EntityItemMetadata> entities = dataSources.get(dataSourceName);
        if (entities == null) {
            throw new ResourceConnectionException("Unknown data source: " + dataSourceName);
        }
        EntityItemMetadata item = entities.get(entity.getEntityName());
        if (item == null) {
            throw new ResourceConnectionException(
                    String.format("Data source %s has no entity %s", dataSourceName, entity.getEntityName()));
        }
        return Collections.singletonMap(entity, SerializationUtils.clone(item));
    }
}
