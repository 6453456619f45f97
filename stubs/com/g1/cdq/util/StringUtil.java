/*
 * Stand-in for the platform's StringUtil: string checks.
 */
package com.g1.cdq.util;

public class StringUtil {

    /**
     * @return true when the text is null, empty or white space only
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
