/*
 * Stand-in for the platform's EntityItem: an entity (table) read from a data source.
 */
package com.pb.spectrum.api.metadata.model.entity;

public interface EntityItem {

    String getNameInSource();
}
