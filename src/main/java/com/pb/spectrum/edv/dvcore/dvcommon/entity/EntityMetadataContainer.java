/*
 * Serializable holder pairing an entity item's metadata with a string-to-string property map, both
 * readable and replaceable through getters and setters.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.entity;

import com.pb.spectrum.api.metadata.model.EntityItemMetadata;
import com.pb.spectrum.api.metadata.model.entity.EntityItem;

import java.io.Serializable;
import java.util.Map;

public class EntityMetadataContainer implements Serializable {
	
	private EntityItemMetadata entityItemMetadata;
	private Map<String, String> entityProperties;
	
	/**
	 * Leaves both fields null until the setters are called.
	 */
	public EntityMetadataContainer(){}
	
	public EntityMetadataContainer(EntityItem item, Map<String,String> entityProperties) {
		// The item must actually be an EntityItemMetadata, or this cast throws ClassCastException;
		// a null item passes and is stored as null.
		this.entityItemMetadata = (EntityItemMetadata)item;
		// The map is stored as given, so later changes the caller makes to it show through
		// getEntityProperties.
		this.entityProperties = entityProperties;
	}
	
	/**
	 * @return the entityItemMetadata
	 */
	public EntityItemMetadata getEntityItemMetadata() {
		return entityItemMetadata;
	}

	/**
	 * @param entityItemMetadata the entityItemMetadata to set
	 */
	public void setEntityItemMetadata(EntityItemMetadata entityItemMetadata) {
		this.entityItemMetadata = entityItemMetadata;
	}

	/**
	 * @return the entityProperties
	 */
	public Map<String, String> getEntityProperties() {
		return entityProperties;
	}

	/**
	 * @param entityProperties the entityProperties to set
	 */
	public void setEntityProperties(Map<String, String> entityProperties) {
		this.entityProperties = entityProperties;
	}
	
}
