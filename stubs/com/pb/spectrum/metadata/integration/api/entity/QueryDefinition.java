/*
 * Stand-in for the platform's QueryDefinition: a query built over a model store.
 */
package com.pb.spectrum.metadata.integration.api.entity;

public class QueryDefinition {
}
