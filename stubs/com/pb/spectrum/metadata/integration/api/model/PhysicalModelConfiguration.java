/*
 * Stand-in for the platform's PhysicalModelConfiguration: the configuration of a physical model to deploy.
 */
package com.pb.spectrum.metadata.integration.api.model;

public class PhysicalModelConfiguration {
}
