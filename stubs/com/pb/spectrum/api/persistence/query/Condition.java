/*
 * Stand-in for the platform's query condition: a property that must equal a value.
 */
package com.pb.spectrum.api.persistence.query;

public class Condition {

    private final String property;
    private final Object value;

    Condition(String property, Object value) {
        this.property = property;
        this.value = value;
    }

    public String getProperty() {
        return property;
    }

    public Object getValue() {
        return value;
    }
}
