// Stand-in for the yzq zxing library's CaptureActivity. Scanning with the camera is a device service, so
// this screen scans nothing: it answers RESULT_OK with the text given in its launching intent's
// Constant.CODED_CONTENT extra (as the result's CODED_CONTENT extra), or RESULT_CANCELED without one.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yzq.zxinglibrary.common.Constant;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(Constant.CODED_CONTENT);
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra(Constant.CODED_CONTENT, text));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
