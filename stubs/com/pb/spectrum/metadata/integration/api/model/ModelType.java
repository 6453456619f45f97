/*
 * Stand-in for the platform's ModelType: the kinds of models of the model store.
 */
package com.pb.spectrum.metadata.integration.api.model;

public enum ModelType {
    Physical,
    Logical,
    MappingSimple,
    MappingUnion
}
