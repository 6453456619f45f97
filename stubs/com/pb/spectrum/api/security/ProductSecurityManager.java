/*
 * Stand-in for the platform's ProductSecurityManager: logs a user in and checks the user's permissions.
 */
package com.pb.spectrum.api.security;

public interface ProductSecurityManager {

    void login(String userName, String password) throws ProductAuthenticationException;

    void checkPermission(String entityName, String securedEntityType, ProductSecurityPermission permission)
            throws ProductAuthenticationException;
}
