// Stand-in for the Umeng share SDK's ShareAction: instead of the WeChat SDK it hands the content to
// Android's own share sheet (ACTION_SEND chooser) and reports onStart, then onResult, to the listener.
// open() (the platform panel) shares with the first platform of the display list; the chooser is
// where the user picks the app.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.ArrayList;

public class ShareAction {
    private final Activity activity;
    private String text;
    private UMWeb web;
    private UMImage[] images = new UMImage[0];
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.images = new UMImage[]{image};
        return this;
    }

    public ShareAction withMedias(UMImage... images) {
        this.images = images;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        if (platform == null && displayList.length > 0) {
            platform = displayList[0];
        }
        share();
    }

    public void share() {
        SHARE_MEDIA media = platform != null ? platform : SHARE_MEDIA.WEIXIN;
        if (listener != null) {
            listener.onStart(media);
        }
        try {
            activity.startActivity(Intent.createChooser(buildIntent(), null));
        } catch (RuntimeException e) {
            if (listener != null) {
                listener.onError(media, e);
            }
            return;
        }
        // onResult fires as soon as the chooser opens, whatever the user does next, and onCancel
        // is never called, whereas the Umeng SDK reports the outcome from the chosen platform.
        if (listener != null) {
            listener.onResult(media);
        }
    }

    /** Text (and links) always; Bitmap/resource images as content URIs only when a FileProvider is declared. */
    private Intent buildIntent() {
        StringBuilder body = new StringBuilder(text == null ? "" : text);
        if (web != null) {
            append(body, web.toText());
        }
        String authority = activity.getPackageName() + ".fileprovider";
        boolean provider = activity.getPackageManager().resolveContentProvider(authority, 0) != null;
        ArrayList<Uri> streams = new ArrayList<>();
        for (UMImage image : images) {
            if (image == null) continue;
            // An image given by link or path goes out only as text, whereas the Umeng SDK shares
            // the picture itself.
            if (image.url != null) {
                append(body, image.url);
            } else if (provider) {
                File file = image.toFile();
                if (file != null) {
                    streams.add(FileProvider.getUriForFile(activity, authority, file));
                }
            }
        }
        Intent send = new Intent(streams.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
        if (streams.isEmpty()) {
            send.setType("text/plain");
        } else {
            send.setType("image/*");
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (streams.size() == 1) {
                send.putExtra(Intent.EXTRA_STREAM, streams.get(0));
            } else {
                send.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
            }
        }
        if (!TextUtils.isEmpty(body)) {
            send.putExtra(Intent.EXTRA_TEXT, body.toString());
        }
        return send;
    }

    private static void append(StringBuilder body, String part) {
        if (body.length() > 0) body.append('\n');
        body.append(part);
    }
}
