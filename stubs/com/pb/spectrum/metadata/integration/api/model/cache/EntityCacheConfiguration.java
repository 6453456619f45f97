/*
 * Stand-in for the platform's EntityCacheConfiguration: how the rows of an entity are cached.
 */
package com.pb.spectrum.metadata.integration.api.model.cache;

import java.io.Serializable;

public class EntityCacheConfiguration implements Serializable {
}
