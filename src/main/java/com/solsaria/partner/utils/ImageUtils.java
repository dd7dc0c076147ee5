/*
 * Saves images into a partner folder under the shared Pictures directory and asks the media
 * scanner to index them. A view is first rendered to a bitmap and then written as JPEG to a new
 * file. newImageFile and scanFile are package-visible, so the background downloader uses the same
 * folder and scan step.
 */
package com.solsaria.partner.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    public static Bitmap getBitmap(View view) {
        return BitmapUtils.getViewBitmap(view);
    }

    /** 把 view 截图保存到相册 */
    public static void saveImage(View view, Context context) {
        saveImage(getBitmap(view), context);
    }

    /** 把图片保存到相册 */
    public static void saveImage(Bitmap bitmap, Context context) {
        File file = newImageFile(".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting; try-with-resources closes the stream before
            // the scan below runs.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            ToastUtils.showShortToast("图片保存失败");
            // On a write failure the file is not scanned and only the failure toast shows.
            return;
        }
        scanFile(context, file);
        ToastUtils.showShortToast("图片已保存到相册");
    }

    /** 相册目录下的新文件 */
    static File newImageFile(String ext) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "partner");
        dir.mkdirs();
        // Names are millis, a dash, a random 0–999 number, then ext, e.g. <millis>-42.jpg, so two
        // saves in the same millisecond rarely share a name.
        return new File(dir, System.currentTimeMillis() + "-" + (int) (Math.random() * 1000) + ext);
    }

    /** 通知相册刷新 */
    static void scanFile(Context context, File file) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
