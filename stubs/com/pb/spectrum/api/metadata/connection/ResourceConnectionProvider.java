/*
 * Stand-in for the platform's ResourceConnectionProvider: reads entity metadata from a data source's schema.
 */
package com.pb.spectrum.api.metadata.connection;

import com.pb.spectrum.api.metadata.model.EntityInfo;
import com.pb.spectrum.api.metadata.model.entity.EntityItem;

import java.util.Map;

public interface ResourceConnectionProvider {

    Map<EntityInfo, EntityItem> getSchemaEntityMetadata(String dataSourceType, String dataSourceName,
            String schemaName, EntityInfo entity) throws ResourceConnectionException;
}
