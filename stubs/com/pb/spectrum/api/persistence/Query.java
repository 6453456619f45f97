/*
 * Stand-in for the platform's Query: a query of entities, run by execute().
 */
package com.pb.spectrum.api.persistence;

public interface Query<T> {

    QueryResult<T> execute() throws PersistenceException;
}
