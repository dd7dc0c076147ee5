/*
 * Opens the picture selector's gallery with the caller's media type, count limits and selection
 * mode.
 */
package com.solsaria.partner.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 从相册选图片/视频（压缩），结果在 onActivityResult(requestCode) 里用 PictureSelector.obtainMultipleResult 取
 */
public class PictureSelectorUtils {

    /**
     * @param selectList    已选的，再次打开时保持选中
     * @param mimeType      PictureMimeType.ofImage()/ofAll()
     * @param selectionMode PictureConfig.SINGLE(1)/MULTIPLE(2)
     */
    public static void pictureSelector(List<LocalMedia> selectList, Activity activity, int mimeType,
                                       int maxSelectNum, int minSelectNum, int selectionMode, int requestCode) {
        // The camera option is enabled and chosen items are compressed; the picked media come back
        // to the activity under requestCode, and passing the earlier list keeps those items
        // checked.
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(minSelectNum)
                .selectionMode(selectionMode)
                .isCamera(true)
                .compress(true)
                .selectionMedia(selectList)
                .forResult(requestCode);
    }
}
