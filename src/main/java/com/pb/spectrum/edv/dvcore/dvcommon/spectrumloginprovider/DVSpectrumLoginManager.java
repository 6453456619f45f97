/*
 * Logs a user in and then checks EXECUTE permission on the named virtual database under one fixed
 * resource name, with both steps delegated to the injected ProductSecurityManager.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.spectrumloginprovider;

import com.pb.spectrum.api.security.ProductAuthenticationException;
import com.pb.spectrum.api.security.ProductSecurityManager;
import com.pb.spectrum.api.security.ProductSecurityPermission;

/**
 * dvSpectrum Login Manager implementation
 *
 */

public class DVSpectrumLoginManager implements DVSpectrumLoginProvider {

    private ProductSecurityManager productSecurityManager;

    public void setProductSecurityManager(ProductSecurityManager productSecurityManager) {
        this.productSecurityManager = productSecurityManager;
    }

    /**
     * {@inheritDoc}
     */
    public void loginAndVerifyPermission(String vdbName, String userName, String password) throws ProductAuthenticationException {
        productSecurityManager.login(userName, password);
        // Reached only if login did not throw; any exception from either call goes to the caller.
        productSecurityManager.checkPermission(vdbName, "Metadata Insights.Model Store", ProductSecurityPermission.EXECUTE);
    }
}
