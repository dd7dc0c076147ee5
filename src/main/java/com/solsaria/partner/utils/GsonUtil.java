/*
 * Turns a JSON string into an object of the given class with Gson.
 */
package com.solsaria.partner.utils;

import com.google.gson.Gson;

public class GsonUtil {

    public static <T> T parseJsonWithGson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
