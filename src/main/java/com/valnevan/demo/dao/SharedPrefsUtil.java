/*
 * Stores string values in the app-private preferences file demo_prefs and reads them back. Each
 * call looks the file up again through the given context, so this class keeps no state.
 */
package com.valnevan.demo.dao;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtil {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("demo_prefs", Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, String value) {
        // apply() updates memory at once and writes to disk later, so a get right after already
        // sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    /** The stored value, or def when the key has none. */
    public static Object get(Context context, String key, Object def) {
        // getAll() returns the value whatever its stored type, so callers must cast the result.
        Object value = prefs(context).getAll().get(key);
        return value == null ? def : value;
    }

    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }
}
