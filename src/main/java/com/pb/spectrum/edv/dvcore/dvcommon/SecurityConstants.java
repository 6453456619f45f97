/*
 * Names of the secured entities and the prefix used when checking permissions for the metadata
 * integration.
 */
package com.pb.spectrum.edv.dvcore.dvcommon;

public final class SecurityConstants {

    /**
     * Security prefix for the metadata integration
     */
    public static final String METADATA_SECURITY_PREFIX = "Metadata Insights.";

    /**
     * Two physical and logical model names that are combined with METADATA_SECURITY_PREFIX, for
     * example "Metadata Insights.Physical Model".
     */
    public static final String PHYSICAL_MODEL_SECURED_ENTITY_NAME = "Physical Model";
    public static final String LOGICAL_MODEL_SECURITY_ENTITY_NAME = "Logical Model";

    public static final String MODEL_STORE_SECURED_ENTITY_NAME = "Model Store";

}
