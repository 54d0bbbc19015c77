/*
 * True for null or zero length; a string of only whitespace counts as non-empty.
 */
package com.nordaria.guohuibao.base.util;

public class StringUtils {

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
