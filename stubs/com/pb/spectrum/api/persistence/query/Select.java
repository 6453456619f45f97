/*
 * Stand-in for the platform's Select statement: the entities of one class that meet every condition.
 */
package com.pb.spectrum.api.persistence.query;

import java.util.ArrayList;
import java.util.List;

public class Select {

    private final Class<?> entityClass;
    private final List<Condition> conditions = new ArrayList<>();

    Select(Class<?> entityClass) {
        this.entityClass = entityClass;
    }

    public Select where(Condition condition) {
        conditions.add(condition);
        return this;
    }

    public Class<?> getEntityClass() {
        return entityClass;
    }

    public List<Condition> getConditions() {
        return conditions;
    }
}
