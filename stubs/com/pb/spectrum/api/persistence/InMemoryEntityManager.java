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
import java.util.function.Predicate;

public class InMemoryEntityManager implements EntityManager {

    private final Map<Class<?>, Map<Object, Object>> entities = new HashMap<>();

    @Override
    public void registerEntity(Class<?> entityClass) {
        entities.putIfAbsent(entityClass, new LinkedHashMap<>());
    }

    @Override
    public void persist(Object entity) throws PersistenceException {
        Map<Object, Object> stored = store(entity.getClass());
        Field id = field(entity.getClass(), field -> field.isAnnotationPresent(Id.class));
        if (id == null) {
            throw new PersistenceException(entity.getClass().getName() + " has no @Id field");
        }
        stored.put(read(entity, id), entity);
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
            Field field = field(entity.getClass(), candidate -> candidate.getName().equals(condition.getProperty()));
            Object value = field == null ? null : read(entity, field);
            Object storedForm = value instanceof Enum ? ((Enum<?>) value).name() : value;
            if (storedForm == null || !storedForm.toString().equals(String.valueOf(condition.getValue()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return the first field of the class or its superclasses that is wanted, or null
     */
    private static Field field(Class<?> entityClass, Predicate<Field> wanted) {
        for (Class<?> type = entityClass; type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (wanted.test(field)) {
                    return field;
                }
            }
        }
        return null;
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
