/*
 * Writes error-level logcat messages, by default under one fixed tag.
 */
package com.solsaria.partner.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "partner";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        // A null message is logged as the text null.
        Log.e(tag, String.valueOf(msg));
    }
}
