/*
 * Tests ModuleProperties and SystemPathUtility through JVM system properties. Each
 * ModuleProperties test points CONF_DIR at a JUnit temporary directory before creating and
 * initializing the object, so the configuration is read from that directory.
 */
package com.pb.spectrum.edv.dvcore.dvcommon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModulePropertiesTest {

    @TempDir
    Path confDir;

    /**
     * Without this cleanup, CONF_DIR and the test path property would leak into later tests
     * running in the same JVM.
     */
    @AfterEach
    void clearProperties() {
        System.clearProperty(DataVirtualizationCommonConstants.CONF_DIR);
        System.clearProperty("dvcommon.test.dir");
    }

    @Test
    void loadsTheConfigurationFileOfTheConfDir() throws Exception {
        Files.writeString(confDir.resolve(DataVirtualizationCommonConstants.CONFIGURATION_FILE_NAME),
                "cache.ttl=120\npreview.rows=50\n");
        // Set before initialize() so that the file written above is the one that gets loaded.
        System.setProperty(DataVirtualizationCommonConstants.CONF_DIR, confDir.toString());

        ModuleProperties moduleProperties = new ModuleProperties();
        moduleProperties.initialize();

        assertEquals("120", moduleProperties.getProperties().getProperty("cache.ttl"));
        assertEquals("50", moduleProperties.getProperties().getProperty("preview.rows"));
        assertTrue(moduleProperties.getTransactionManagerConfigPath()
                .endsWith("/" + DataVirtualizationCommonConstants.TRANSACTIONS_MANAGER_CONFIGURATION_FILE_NAME));
    }

    @Test
    void missingConfigurationFileLeavesThePropertiesEmpty() {
        System.setProperty(DataVirtualizationCommonConstants.CONF_DIR, confDir.toString());

        ModuleProperties moduleProperties = new ModuleProperties();
        moduleProperties.initialize();

        // With no configuration file in the directory, initialize does not fail and leaves the
        // properties empty.
        assertTrue(moduleProperties.getProperties().isEmpty());
    }

    @Test
    void systemPathIsNormalizedAndWrittenBack() {
        // The backslashes and trailing separator are what getPath should turn into forward slashes
        // and drop. The second assertion shows that the normalized value is also stored back in
        // the system property.
        System.setProperty("dvcommon.test.dir", "C:\\spectrum\\server\\conf\\");

        assertEquals("C:/spectrum/server/conf", SystemPathUtility.getPath("dvcommon.test.dir"));
        assertEquals("C:/spectrum/server/conf", System.getProperty("dvcommon.test.dir"));
    }
}
