// Stand-in for the PictureSelector library's entry point: picking goes through Android's own content
// picker (ACTION_GET_CONTENT) or camera (ACTION_IMAGE/VIDEO_CAPTURE), started for result with the caller's
// request code; obtainMultipleResult turns the returned URI(s) into LocalMedia, copying content URIs into
// the app's cache dir so the path is a readable file. Previews show the file in a full-screen dialog.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** Set by the last create()/forResult(): obtainMultipleResult gets only the Intent. */
    private static Context appContext;
    static boolean lastCompress;
    static int lastMaxSelectNum = Integer.MAX_VALUE;
    private static int fileCounter;

    private final Activity activity;
    private final Fragment fragment;
    private int themeStyleId;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    public PictureSelector themeStyle(int themeStyleId) {
        // Only stored, and the system picker ignores it, while the real library themes its gallery
        // with it.
        this.themeStyleId = themeStyleId;
        return this;
    }

    void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void openExternalPreview(int position, List<LocalMedia> medias) {
        if (medias == null || position < 0 || position >= medias.size()) return;
        LocalMedia media = medias.get(position);
        // Shows only the item at position, while the real library opens its preview screen, where
        // the user can swipe through all medias.
        preview(media.isCompressed() ? media.getCompressPath() : media.getPath(), false);
    }

    public void externalPictureVideo(String path) {
        preview(path, true);
    }

    public void externalPictureAudio(String path) {
        preview(path, true);
    }

    private void preview(String path, boolean playable) {
        if (path == null) return;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        if (playable) {
            final VideoView video = new VideoView(activity);
            root.addView(video, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            video.setVideoURI(uri);
            video.start();
            dialog.setOnDismissListener(d -> video.stopPlayback());
        } else {
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            root.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            Glide.with(activity).load(uri).into(image);
        }
        root.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(root);
        dialog.show();
    }

    /** The picked media of a picker/camera result: one per returned URI, or the camera's thumbnail. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // Unlike PictureSelector, which reads the list its own gallery put into the Intent, this
        // builds it from the URIs or camera bitmap that Android returns.
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (uri != null && result.size() < lastMaxSelectNum) result.add(toMedia(uri));
        }
        Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
        // Without EXTRA_OUTPUT the camera returns only a small thumbnail in the "data" extra, so a
        // camera photo here is low-resolution, unlike the real library's full-size capture file.
        if (uris.isEmpty() && thumbnail instanceof Bitmap && appContext != null) {
            File file = newCacheFile("jpg");
            if (writeJpeg((Bitmap) thumbnail, file, 95)) result.add(new LocalMedia(file.getPath(), "image/jpeg"));
        }
        if (lastCompress) {
            for (LocalMedia media : result) compress(media);
        }
        return result;
    }

    private static LocalMedia toMedia(Uri uri) {
        if (!"content".equals(uri.getScheme()) || appContext == null) {
            String path = "file".equals(uri.getScheme()) || uri.getScheme() == null ? uri.getPath() : uri.toString();
            return new LocalMedia(path, mimeOf(path));
        }
        String mime = appContext.getContentResolver().getType(uri);
        String name = uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : null;
        if (ext == null && mime != null) {
            ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
            if (ext == null) ext = mime.substring(mime.indexOf('/') + 1);
        }
        File file = newCacheFile(ext == null ? "jpg" : ext);
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return new LocalMedia(uri.toString(), mime != null ? mime : mimeOf(name));
        }
        return new LocalMedia(file.getPath(), mime != null ? mime : mimeOf(file.getName()));
    }

    private static String mimeOf(String name) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(name).toLowerCase();
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mime != null) return mime;
        if (ext.matches("mp4|3gp|mkv|webm|avi|mov")) return "video/" + ext;
        if (ext.matches("mp3|m4a|aac|wav|amr|ogg")) return "audio/" + ext;
        return ext.isEmpty() || ext.equals("jpg") ? "image/jpeg" : "image/" + ext;
    }

    private static File newCacheFile(String ext) {
        return new File(appContext.getCacheDir(), "picture_" + System.currentTimeMillis() + "_" + (fileCounter++) + "." + ext);
    }

    /** Re-encodes an image as a JPEG of at most 1280 px a side; leaves the media as it is if it cannot be read. */
    private static void compress(LocalMedia media) {
        // Plain power-of-two downsampling and JPEG quality 80 stand in for the library's own
        // compressor. For a 4000×3000 photo the loop goes 4000, 2000, 1000 and stops at sample
        // size 4, giving about 1000×750.
        if (appContext == null || PictureMimeType.pictureToVideo(media.getPictureType()) != PictureConfig.TYPE_IMAGE
                || !new File(media.getPath()).isFile()) return;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(media.getPath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > 1280) options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(media.getPath(), options);
        if (bitmap == null) return;
        File file = newCacheFile("jpg");
        if (writeJpeg(bitmap, file, 80)) {
            media.setCompressPath(file.getPath());
            media.setCompressed(true);
        }
    }

    private static boolean writeJpeg(Bitmap bitmap, File file, int quality) {
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
