/* Stand-in for OkGo 3 com.lzy.okgo.request.GetRequest: GET with the params in the query string. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder builder() {
        HttpUrl.Builder http = HttpUrl.get(url).newBuilder();
        // Adds one value per key, unlike OkGo, whose URL params hold a list of values per key.
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
            http.addQueryParameter(e.getKey(), e.getValue());
        }
        return new okhttp3.Request.Builder().url(http.build()).get();
    }
}
