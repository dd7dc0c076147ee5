/* Stand-in for OkGo 3 com.lzy.okgo.model.HttpParams: form parameters (null values are left out). */
package com.lzy.okgo.model;

import java.io.File;
import java.util.LinkedHashMap;

public class HttpParams {

    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, File> fileParamsMap = new LinkedHashMap<>();

    /** Numbers and other values are sent as their text; isReplace is accepted as OkGo does (replace). */
    public void put(String key, Object value, boolean... isReplace) {
        if (key != null && value != null) {
            urlParamsMap.put(key, String.valueOf(value));
        }
    }

    public void put(String key, File file) {
        if (key != null && file != null) {
            fileParamsMap.put(key, file);
        }
    }

    public void put(HttpParams params) {
        if (params != null) {
            urlParamsMap.putAll(params.urlParamsMap);
            fileParamsMap.putAll(params.fileParamsMap);
        }
    }
}
