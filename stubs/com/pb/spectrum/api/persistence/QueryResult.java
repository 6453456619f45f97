/*
 * Stand-in for the platform's query result: the entities a query found.
 */
package com.pb.spectrum.api.persistence;

import java.util.List;

public interface QueryResult<T> {

    List<T> asList();
}
