/*
 * String constants shared across the module: configuration file names, the system property key for
 * the configuration directory, preview markers, the default JDBC translator and a two-part key
 * format.
 */
package com.pb.spectrum.edv.dvcore.dvcommon;

public final class DataVirtualizationCommonConstants {

    public static final String CONFIGURATION_FILE_NAME = "spectrum-container.properties";
    public static final String TRANSACTIONS_MANAGER_CONFIGURATION_FILE_NAME = "federation_transactions.properties";
    public static final String DATA_VIRTUALIZATION_PREVIEW_PROP = "Preview";
    public static final String DATA_VIRTUALIZATION_PREVIEW_PROP_VALUE = "SDF_DV_PROVIDER_WEB_UI_PREVIEW_INTERNAL";
    public static final String JDBC_DEFAULT_TRANSLATOR = "jdbc-ansi";
    /**
     * This is a system property key, not a directory; ModuleProperties reads its value to find the
     * directory that holds CONFIGURATION_FILE_NAME.
     */
    public static final String CONF_DIR = "g1.server.conf.dir";
    public static final String PREVIEW_PREFIX = "preview-";
    /**
     * Joins two values with a dot, so formatting "store" and "table" gives "store.table".
     */
    public static final String KEY_FORMAT = "%s.%s";

    // Model Store Connection Types
    public static final String MODEL_STORE_CONNECTION_TYPE = "Model Store";

}
