/*
 * Stand-in for the platform's sign-in service (ProductSecurityManager): users, passwords and grants held in
 * memory. A login makes its user the current one of the thread; a permission check passes only when the
 * current user holds that grant.
 */
package com.pb.spectrum.api.security;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InMemoryProductSecurityManager implements ProductSecurityManager {

    private final Map<String, String> passwords = new HashMap<>();
    private final Set<List<Object>> grants = new HashSet<>();
    private final ThreadLocal<String> currentUser = new ThreadLocal<>();

    public void addUser(String userName, String password) {
        passwords.put(userName, password);
    }

    public void grant(String userName, String entityName, String securedEntityType,
            ProductSecurityPermission permission) {
        grants.add(List.of(userName, entityName, securedEntityType, permission));
    }

    @Override
    public void login(String userName, String password) throws ProductAuthenticationException {
        if (!passwords.containsKey(userName) || !passwords.get(userName).equals(password)) {
            throw new ProductAuthenticationException("Wrong user name or password for " + userName);
        }
        currentUser.set(userName);
    }

    @Override
    public void checkPermission(String entityName, String securedEntityType, ProductSecurityPermission permission)
            throws ProductAuthenticationException {
        String userName = currentUser.get();
        if (userName == null || !grants.contains(List.of(userName, entityName, securedEntityType, permission))) {
            throw new ProductAuthenticationException(String.format("%s has no %s permission on %s %s",
                    userName, permission, securedEntityType, entityName));
        }
    }
}
