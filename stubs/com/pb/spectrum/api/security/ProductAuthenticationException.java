/*
 * Stand-in for the platform's ProductAuthenticationException: a login or a permission check failed.
 */
package com.pb.spectrum.api.security;

public class ProductAuthenticationException extends Exception {

    public ProductAuthenticationException(String message) {
        super(message);
    }
}
