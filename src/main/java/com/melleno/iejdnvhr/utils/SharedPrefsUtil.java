/*
 * Reads and writes boolean and String values in the app's private "config" preferences file,
 * opening it through prefs on each call.
 */
package com.melleno.iejdnvhr.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static boolean getValue(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static String getValue(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putValue(Context context, String key, boolean value) {
        // apply writes to disk in the background. A read right after already sees the new value
        // from memory.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putValue(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
