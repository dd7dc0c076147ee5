/*
 * Reports whether external storage is currently mounted for reading and writing.
 */
package com.solsaria.partner.utils;

import android.os.Environment;

public class SDCardUtils {

    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
