// Stand-in for PictureSelector's PictureMimeType: which media to pick, and the kind of a MIME type.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofAll() {
        return PictureConfig.TYPE_ALL;
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    /** 1 for an image MIME type (or none), 2 for video, 3 for audio. */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) return PictureConfig.TYPE_VIDEO;
        if (pictureType != null && pictureType.startsWith("audio")) return PictureConfig.TYPE_AUDIO;
        return PictureConfig.TYPE_IMAGE;
    }
}
