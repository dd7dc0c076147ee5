/*
 * Starts the scanner activity with beep and vibration on, so the scan result returns under
 * REQUEST_CODE_SCAN.
 */
package com.solsaria.partner.utils;

import android.app.Activity;
import android.content.Intent;

import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.common.Constant;

/**
 * 扫码，结果在 onActivityResult(REQUEST_CODE_SCAN) 的 Constant.CODED_CONTENT 里
 */
public class ZXingUtils {

    /**
     * Callers match onActivityResult's requestCode against this value, so it must differ from
     * their other request codes.
     */
    public static final int REQUEST_CODE_SCAN = 111;

    public static void startZXing(Activity activity) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);
        config.setShake(true);
        // The config travels in the intent under the library's key, where the scanner reads it.
        intent.putExtra(Constant.INTENT_ZXING_CONFIG, config);
        activity.startActivityForResult(intent, REQUEST_CODE_SCAN);
    }
}
