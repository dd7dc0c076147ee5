/*
 * Shows short or long toasts with the application context, so they do not hold the calling screen;
 * callers must be on the main thread.
 */
package com.solsaria.partner.utils;

import android.support.annotation.StringRes;
import android.widget.Toast;

import com.solsaria.partner.base.BaseApplication;

public class ToastUtils {

    public static void showShortToast(String msg) {
        Toast.makeText(BaseApplication.instance, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(@StringRes int resId) {
        // Resolves the string resource first, then shows it like any text.
        showShortToast(StringUtils.getString(resId));
    }

    public static void showLongToast(String msg) {
        Toast.makeText(BaseApplication.instance, msg, Toast.LENGTH_LONG).show();
    }
}
