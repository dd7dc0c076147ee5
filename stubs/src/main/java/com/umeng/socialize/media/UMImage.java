// Stand-in for the Umeng share SDK's image content: a link/path, a Bitmap or a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UMImage {
    private final Context context;
    /** Link or file path, when the image was given as a string. */
    public final String url;
    private Bitmap bitmap;
    private int resId;

    public UMImage(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.context = context;
        this.url = null;
        this.bitmap = bitmap;
    }

    public UMImage(Context context, int resId) {
        this.context = context;
        this.url = null;
        this.resId = resId;
    }

    /** Writes a Bitmap/resource image to the cache dir; null for a link image or on failure. */
    public File toFile() {
        if (bitmap == null && resId != 0) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        }
        if (bitmap == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "share");
        dir.mkdirs();
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
