/*
 * Stand-in for the platform's EntityManager: stores, finds, removes and queries persistable entities.
 */
package com.pb.spectrum.api.persistence;

import com.pb.spectrum.api.persistence.query.Select;
import com.pb.spectrum.api.persistence.query.StatementBuilder;

public interface EntityManager {

    void registerEntity(Class<?> entityClass);

    void persist(Object entity) throws PersistenceException;

    Object find(Class<?> entityClass, Object id) throws PersistenceException;

    void remove(Class<?> entityClass, Object id) throws PersistenceException;

    StatementBuilder createStatementBuilder();

    <T> Query<T> createQuery(Select select) throws PersistenceException;
}
