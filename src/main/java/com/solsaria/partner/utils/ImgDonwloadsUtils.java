/*
 * Downloads each URL in turn on a new background thread, writes the body into a new gallery file
 * from ImageUtils and triggers a media scan, then posts a single toast to the main thread. A
 * failure on any URL marks the whole batch failed but does not stop the later URLs.
 */
package com.solsaria.partner.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 在后台下载图片保存到相册，完成后提示
 */
public class ImgDonwloadsUtils {

    private static final OkHttpClient client = new OkHttpClient();

    public static void donwloadImg(Context context, String url) {
        donwloadImg(context, Collections.singletonList(url));
    }

    public static void donwloadImg(final Context context, final List<String> urls) {
        // The application context is used instead of the passed one, so the thread does not hold
        // the caller's screen.
        final Context appContext = context.getApplicationContext();
        new Thread(() -> {
            boolean ok = true;
            for (String url : urls) {
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    // A non-2xx status jumps to the catch and marks the batch failed.
                    if (!response.isSuccessful()) throw new IllegalStateException(url);
                    // Any URL containing .png anywhere is saved as .png; every other URL is saved
                    // as .jpg.
                    File file = ImageUtils.newImageFile(url.contains(".png") ? ".png" : ".jpg");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(response.body().bytes());
                    }
                    ImageUtils.scanFile(appContext, file);
                } catch (Exception e) {
                    ok = false;
                }
            }
            final String msg = ok ? "图片已保存到相册" : "图片保存失败";
            // Toasts must be shown from the main thread, hence the post to the main looper.
            new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showShortToast(msg));
        }).start();
    }
}
