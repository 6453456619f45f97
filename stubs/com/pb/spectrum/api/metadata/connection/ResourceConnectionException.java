/*
 * Stand-in for the platform's ResourceConnectionException: a data source's schema could not be read.
 */
package com.pb.spectrum.api.metadata.connection;

public class ResourceConnectionException extends Exception {

    public ResourceConnectionException(String message) {
        super(message);
    }
}
