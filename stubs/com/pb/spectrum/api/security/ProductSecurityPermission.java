/*
 * Stand-in for the platform's ProductSecurityPermission: a permission that can be granted on a secured entity.
 */
package com.pb.spectrum.api.security;

public enum ProductSecurityPermission {
    EXECUTE
}
