/*
 * Reads the whole response body as a string and maps it with Gson onto the bean class given at
 * construction.
 */
package com.solsaria.partner.http;

import com.google.gson.Gson;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Parses a JSON response body into the given bean class.
 */
public class JsonConvert<T> {

    private final Class<T> clazz;

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        // body.string() consumes the stream, so the body can be read only once; a response without
        // a body yields null.
        T data = body == null ? null : new Gson().fromJson(body.string(), clazz);
        // Both a missing body and a JSON literal null arrive here, so callers get either a
        // non-null bean or an exception.
        if (data == null) {
            throw new IllegalStateException("服务器返回数据为空");
        }
        return data;
    }
}
