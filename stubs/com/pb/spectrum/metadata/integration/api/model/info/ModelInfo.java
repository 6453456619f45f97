/*
 * Stand-in for the platform's ModelInfo: names a model of the model store.
 */
package com.pb.spectrum.metadata.integration.api.model.info;

import java.io.Serializable;

public class ModelInfo implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
