/*
 * Stand-in for the platform's stage Field: a JAXB-bindable field of a dataflow stage, named as in the dataflow.
 */
package com.g1.dcg.stage.metadata;

public class Field {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
