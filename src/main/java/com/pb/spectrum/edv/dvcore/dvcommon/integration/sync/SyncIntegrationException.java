/*
 * Checked exception for sync integration failures, wrapping another exception as its cause.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.integration.sync;

public class SyncIntegrationException extends Exception {

    public SyncIntegrationException(Exception exception) {
        super(exception);
    }
}
