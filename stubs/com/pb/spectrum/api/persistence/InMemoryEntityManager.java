/*
 * Stand-in for the platform's persistence service (EntityManager): entities kept in memory by class and by
 * the value of their @Id field. A query keeps the entities whose fields, in their stored form (an enum by
 * its name), equal the string form of each condition's value.
 */
package com.pb.spectrum.api.persistence;

import com.pb.spectrum.api.persistence.query.Condition;
import com.pb.spectrum.api.persistence.query.Select;
import com.pb.spectrum.api.persistence.query.StatementBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InMemoryEntityManager implements EntityManager {

    private final Map<Class<?>, Map<Object, Object>> entities = new HashMap<>();

    @Override
    public void registerEntity(Class<?> entityClass) {
        entities.putIfAbsent(entityClass, new LinkedHashMap<>());
    }

    @Override
    public void persist(Object entity) throws PersistenceException {
        Map<Object, Object> stored = store(entity.getClass());
        for (Class<?> type = entity.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(Id.class)) {
                    stored.put(read(entity, field), entity);
                    return;
                }
            }
        }
        throw new PersistenceException(entity.getClass().getName() + " has no @Id field");
    }

    @Override
    public Object find(Class<?> entityClass, Object id) throws PersistenceException {
        return store(entityClass).get(id);
    }

    @Override
    public void remove(Class<?> entityClass, Object id) throws PersistenceException {
        store(entityClass).remove(id);
    }

    @Override
    public StatementBuilder createStatementBuilder() {
        return new StatementBuilder();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Query<T> createQuery(Select select) throws PersistenceException {
        Map<Object, Object> stored = store(select.getEntityClass());
        return () -> {
            List<T> found = new ArrayList<>();
            for (Object entity : stored.values()) {
                if (matches(entity, select.getConditions())) {
                    found.add((T) entity);
                }
            }
            return () -> found;
        };
    }

    private Map<Object, Object> store(Class<?> entityClass) throws PersistenceException {
        Map<Object, Object> stored = entities.get(entityClass);
        if (stored == null) {
            throw new PersistenceException("Entity class not registered: " + entityClass.getName());
        }
        return stored;
    }

    private boolean matches(Object entity, List<Condition> conditions) throws PersistenceException {
        for (Condition condition : conditions) {
            Object value = null;
            for (Class<?> type = entity.getClass(); type != null; type = type.getSuperclass()) {
                try {
                    value = read(entity, type.getDeclaredField(condition.getProperty()));
                    break;
                } catch (NoSuchFieldException e) {
                    // look in the superclass
                }
            }
            Object storedForm = value instanceof Enum ? ((Enum<?>) value).name() : value;
            if (storedForm == null || !storedForm.toString().equals(String.valueOf(condition.getValue()))) {
                return false;
            }
        }
        return true;
    }

    private Object read(Object entity, Field field) throws PersistenceException {
        try {
            field.setAccessible(true);
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new PersistenceException("Cannot read " + field.getName() + ": " + e.getMessage());
        }
    }
}
