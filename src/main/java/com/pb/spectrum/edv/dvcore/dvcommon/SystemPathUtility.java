/*
 * Reads server version and directory locations from system properties once, when the class loads.
 * Directory values are normalized to forward slashes with no trailing slash.
 */
package com.pb.spectrum.edv.dvcore.dvcommon;

public class SystemPathUtility {

	public static final String VERSION = System.getProperty(
			"g1.server.version", "Unknown");

	public static final String DISPLAY_VERSION = System.getProperty(
			"g1.server.display.version", "Unknown");

	public static final String CONF_DIR = getPath("g1.server.conf.dir");

	public static final String TMP_DIR = getPath("g1.server.tmp.dir");

	public static final String DEPLOY_DIR = getPath("g1.server.deploy.dir");

	public static final String REPOSITORY_DIR = getPath("g1.server.repository.dir");

	/**
	 * Ensure that the path is normalized. This is important for creating URIs.
	 */
	protected static String getPath(String key) {
		// For example, "C:\srv\conf\" becomes "C:/srv/conf". Only one trailing slash is removed,
		// and an unset property returns null.
		String result = System.getProperty(key);
		if (result != null) {
			result = result.replace('\\', '/');
			if (result.endsWith("/")) {
				result = result.substring(0, result.length() - 1);
			}
			// Writes the normalized value back so that later reads of the same system property see
			// it.
			System.setProperty(key, result);
		}
		return result;
	}
}
