package com.solsaria.partner.oss;

import android.content.Context;

import com.solsaria.partner.utils.LogUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Puts local files on the OSS host under their object key (HTTP PUT of the bytes).
 */
public class PutFileToOSS {

    private static final String OSS_HOST = "http://oss.example";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String endpoint;

    /**
     * @param endpoint OSS host; null means the app's own bucket host
     */
    public PutFileToOSS(Context context, String endpoint) {
        this.endpoint = endpoint != null ? endpoint : OSS_HOST;
    }

    /**
     * Uploads synchronously; returns the object's URL, or null when the upload failed.
     */
    public String putObject(String localPath, String objectKey) {
        String url = endpoint + "/" + objectKey;
        Request request = new Request.Builder()
                .url(url)
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), new File(localPath)))
                .build();
        try (Response response = CLIENT.newCall(request).execute()) {
            return response.isSuccessful() ? url : null;
        } catch (Exception e) {
            LogUtils.e("PutFileToOSS", String.valueOf(e));
            return null;
        }
    }
}
