/*
 * False for a null list as well as for an empty one.
 */
package com.nordaria.guohuibao.base.util;

import java.util.List;

public class CollectionUtils {

    public static boolean isNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
