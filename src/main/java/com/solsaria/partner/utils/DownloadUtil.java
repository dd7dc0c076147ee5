/*
 * Downloads a URL asynchronously with one shared OkHttpClient and streams the body into a file
 * under external storage, named after the URL's last path segment. Progress, success and failure
 * are reported through OnDownloadListener, so a caller that updates views must switch threads
 * itself.
 */
package com.solsaria.partner.utils;

import android.os.Environment;
import android.support.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载（视频素材），回调在下载线程上
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * Synchronized, so concurrent first calls still create just one instance.
     */
    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * @param url     下载地址
     * @param saveDir 存储卡下的目录，如 "/Download/"
     */
    public void download(String url, String saveDir, final OnDownloadListener listener) {
        // The target file is fixed before the request runs; FileOutputStream overwrites an
        // existing file with the same name.
        final File file = new File(new File(Environment.getExternalStorageDirectory(), saveDir), getNameFromUrl(url));
        okHttpClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // Non-2xx responses are closed here because their body is never read.
                if (!response.isSuccessful()) {
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                // Creates the directory chain if it is absent; its result is not checked, so a
                // failure surfaces as an IOException from FileOutputStream.
                file.getParentFile().mkdirs();
                // contentLength is -1 when the server sends no length, and then no progress is
                // reported.
                long total = response.body().contentLength();
                byte[] buf = new byte[8192];
                long sum = 0;
                int len;
                try (InputStream is = response.body().byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percent is computed in long arithmetic as sum*100/total; e.g. 4096 of
                        // 16384 bytes gives 25.
                        if (total > 0) listener.onDownloading((int) (sum * 100 / total));
                    }
                } catch (IOException e) {
                    listener.onDownloadFailed();
                    return;
                }
                // Reached only after both streams have closed without an error.
                listener.onDownloadSuccess();
            }
        });
    }

    private static String getNameFromUrl(String url) {
        // Keeps the text after the last slash and drops any query; e.g. ".../v/clip.mp4?t=1"
        // becomes "clip.mp4".
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        return query >= 0 ? name.substring(0, query) : name;
    }

    public interface OnDownloadListener {

        void onDownloadSuccess();

        /** @param progress 下载进度 0-100 */
        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
