/*
 * Stand-in for the platform's EntityItemColumn: a column of an entity, with its types.
 */
package com.pb.spectrum.api.metadata.model.entity;

public interface EntityItemColumn {

    String getName();

    String getRuntimeType();

    String getNativeType();

    String getSpectrumType();
}
