/*
 * Serialises any object to a JSON string, using a new default Gson on each call.
 */
package com.cyberia.common.commonutils;

import com.google.gson.Gson;

/**
 * Writes objects as JSON.
 */
public class JsonUtils {
    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
