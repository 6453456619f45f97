/*
 * Stand-in for the platform's PhysicalModelInfo: names a physical model (a base view) of the model store.
 */
package com.pb.spectrum.metadata.integration.api.model.info;

public class PhysicalModelInfo extends ModelInfo {

    public PhysicalModelInfo(String name) {
        setName(name);
    }
}
