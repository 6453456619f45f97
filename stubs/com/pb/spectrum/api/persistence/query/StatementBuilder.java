/*
 * Stand-in for the platform's StatementBuilder: builds Select statements and their conditions.
 */
package com.pb.spectrum.api.persistence.query;

public class StatementBuilder {

    public Select select(Class<?> entityClass) {
        return new Select(entityClass);
    }

    public static Condition eq(String property, Object value) {
        return new Condition(property, value);
    }
}
