// Stand-in for the Baidu face SDK's liveness screen: there is no camera or face detection here.
// When the screen comes up it completes at once with FaceStatusEnum.OK, handing the subclass's
// onLivenessCompletion the image it was given: a small placeholder as base64 under "bestImage0".
package com.baidu.idl.face.platform.ui;

import android.app.Activity;

import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    /** 4x4 grey PNG. */
    private static final String IMAGE = "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAD0lEQVR4nGM4gQQYiOMAAM9hJYGWbiP1AAAAAElFTkSuQmCC";

    protected boolean mIsCompletion = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (!mIsCompletion) {
            mIsCompletion = true;
            HashMap<String, String> images = new HashMap<>();
            images.put("bestImage0", IMAGE);
            onLivenessCompletion(FaceStatusEnum.OK, "", images);
        }
    }

    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
    }
}
