/*
 * Stand-in for the platform's PersistenceException: an entity could not be stored, found or queried.
 */
package com.pb.spectrum.api.persistence;

public class PersistenceException extends Exception {

    public PersistenceException(String message) {
        super(message);
    }
}
