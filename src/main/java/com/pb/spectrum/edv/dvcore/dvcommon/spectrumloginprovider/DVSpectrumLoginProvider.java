package com.pb.spectrum.edv.dvcore.dvcommon.spectrumloginprovider;

import com.pb.spectrum.api.remoting.NodeFilter;
import com.pb.spectrum.api.remoting.RemoteManager;
import com.pb.spectrum.api.security.ProductAuthenticationException;

@RemoteManager( beanName = "dvSpectrumLoginProvider", nodeType = NodeFilter.Configuration, async = false)
public interface DVSpectrumLoginProvider {

    /**
     * Logs in with the given credentials and verifies execute permission on the given virtual database
     *
     * @param vdbName
     * @param userName
     * @param password
     */
    void loginAndVerifyPermission(String vdbName, String userName, String password) throws ProductAuthenticationException;
}
