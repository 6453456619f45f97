/*
 * Logs in through DVSpectrumLoginManager against an in-memory security manager. It checks that a
 * user needs both the right password and EXECUTE on the VDB's metadata entity to pass.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.spectrumloginprovider;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.pb.spectrum.api.security.InMemoryProductSecurityManager;
import com.pb.spectrum.api.security.ProductAuthenticationException;
import com.pb.spectrum.api.security.ProductSecurityPermission;
import com.pb.spectrum.edv.dvcore.dvcommon.SecurityConstants;

import org.junit.jupiter.api.Test;

class DVSpectrumLoginManagerTest {

    @Test
    void logsInAndVerifiesExecutePermissionOnTheVdb() throws Exception {
        InMemoryProductSecurityManager security = new InMemoryProductSecurityManager();
        security.addUser("ann", "secret");
        security.addUser("bob", "hunter2");
        // The secured entity name is the metadata prefix joined to the model store name, and only
        // ann gets EXECUTE on SalesVDB.
        security.grant("ann", "SalesVDB",
                SecurityConstants.METADATA_SECURITY_PREFIX + SecurityConstants.MODEL_STORE_SECURED_ENTITY_NAME,
                ProductSecurityPermission.EXECUTE);
        DVSpectrumLoginManager loginManager = new DVSpectrumLoginManager();
        loginManager.setProductSecurityManager(security);

        loginManager.loginAndVerifyPermission("SalesVDB", "ann", "secret");

        assertThrows(ProductAuthenticationException.class,
                () -> loginManager.loginAndVerifyPermission("SalesVDB", "ann", "wrong"));
        // bob's password is right, yet the missing grant fails with the same exception type as a
        // bad password.
        assertThrows(ProductAuthenticationException.class,
                () -> loginManager.loginAndVerifyPermission("SalesVDB", "bob", "hunter2"));
    }
}
