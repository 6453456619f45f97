/*
 * Holds the module configuration, which is filled by one call to initialize(). That call resolves
 * the transaction manager properties file on the classpath and records its path, then loads
 * spectrum-container.properties from the directory named by the g1.server.conf.dir system
 * property. Failures are logged rather than thrown, so callers get empty properties or a null path
 * instead of an exception.
 */
package com.pb.spectrum.edv.dvcore.dvcommon;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * Container class for module properties
 * 
 * 
 */
public class ModuleProperties {

    private Log log = LogFactory.getLog(this.getClass());

    private Properties properties = new Properties();
    private Properties cacheProperties = new Properties();
    private String transactionManagerConfigPath;

    public ModuleProperties() {

    }

    public Properties getProperties() {
        return properties;
    }

    public String getTransactionManagerConfigPath() {
        return transactionManagerConfigPath;
    }

    /**
     * Call once before reading getProperties() or getTransactionManagerConfigPath(), because both
     * stay empty or null until this runs.
     */
    public void initialize() {

        Properties systemProps = System.getProperties();

        // If g1.server.conf.dir is unset, the parent is null and the file resolves against the
        // working directory.
        File confFile = new File(systemProps.getProperty(DataVirtualizationCommonConstants.CONF_DIR), DataVirtualizationCommonConstants.CONFIGURATION_FILE_NAME);

        //read the configuration file
        FileInputStream fileInputStream = null;
        try {
            // The classpath lookup runs before the file is opened. If the resource is missing,
            // path is null, the generic catch logs the error, and the configuration file is never
            // loaded.
            URL path = this.getClass().getClassLoader().getResource(DataVirtualizationCommonConstants.TRANSACTIONS_MANAGER_CONFIGURATION_FILE_NAME);
            this.transactionManagerConfigPath = path.getPath();
            fileInputStream = new FileInputStream(confFile);
            this.properties.load(fileInputStream);

            if (log.isDebugEnabled()) {
                log.debug(this.properties);
                log.debug(this.cacheProperties);
            }
        } catch (FileNotFoundException e) {
            // A missing configuration file is logged only at debug level and leaves properties
            // empty.
            log.debug("Spectrum Data Federation Module configuration properties file does not exist. " + e.getMessage());
        } catch (Exception e) {
            log.error("Error reading Spectrum Data Federation Module configuration properties file. " + e.getMessage());
        } finally {
            // The stream is closed whether loading succeeded or failed.
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                log.error("Error closing Spectrum Data Federation Module configuration properties file. " + e.getMessage());
            }
        }
    }

}
