/*
 * Process-wide singleton map from a string id to any object, with no eviction or size limit. get
 * returns null for an id that was never put.
 */
package com.nordaria.guohuibao.util;

import java.util.HashMap;

public class ObjectCache {

    public static synchronized ObjectCache getInstance() {
        if (instance == null)
            instance = new ObjectCache();
        return instance;
    }

    private static ObjectCache instance;

    public final HashMap<String, Object> cache = new HashMap<>();

    public Object get(String id) {
        return cache.get(id);
    }

    public void put(String id, Object obj) {
        cache.put(id, obj);
    }
}
