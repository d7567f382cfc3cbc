/*
 * Keeps booleans, strings and objects in the private preferences file game_config, which is opened
 * from the given context on each call. Objects are stored as Gson JSON strings under their key, so
 * they read back through getSharedStringData as text.
 */
package com.cyberia.common.commonutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Reads and writes the app's settings in one SharedPreferences file.
 */
public class SPUtils {
    private static final String FILE_NAME = "game_config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setSharedBooleanData(Context context, String key, boolean value) {
        // apply writes to disk asynchronously, but reads in this process see the new value at
        // once.
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getSharedBooleanData(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void setSharedStringData(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getSharedStringData(Context context, String key) {
        // A missing key reads as an empty string, not null.
        return sp(context).getString(key, "");
    }

    /**
     * Stores the object as JSON.
     */
    public static void setSharedObjectData(Context context, String key, Object value) {
        setSharedStringData(context, key, new Gson().toJson(value));
    }
}
