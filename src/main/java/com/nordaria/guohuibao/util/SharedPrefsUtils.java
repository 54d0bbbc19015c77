/*
 * Stores and reads single values in the private "share_data" preferences file. The runtime type of
 * the value being stored, or of the default being read, picks the typed accessor. Writes and reads
 * must use the same type for a key, or the typed getter fails.
 */
package com.nordaria.guohuibao.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的键值，值的类型由存入或默认值的类型决定
 */
public class SharedPrefsUtils {

    private static final String FILE_NAME = "share_data";

    /**
     * Integer, Boolean, Long and Float keep their type; every other object, including Double, is
     * stored as its toString() text, and null is passed to putString as null.
     */
    public static void putSharedPreference(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // read right after this call already sees the value.
        editor.apply();
    }

    /**
     * A null default falls through to getString. A default of any other non-String type, such as
     * Double, makes the String cast below throw ClassCastException.
     */
    public static Object getSharedPreference(Context context, String key, Object defValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        return sp.getString(key, (String) defValue);
    }
}
