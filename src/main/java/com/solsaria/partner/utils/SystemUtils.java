/*
 * System-service helpers: the app's display name, the default display, and copying text to the
 * clipboard with a confirmation toast.
 */
package com.solsaria.partner.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import com.solsaria.partner.R;
import com.solsaria.partner.base.BaseApplication;

public class SystemUtils {

    public static String getAPPName() {
        return BaseApplication.instance.getString(R.string.app_name);
    }

    public static Display getDisplay() {
        // Uses the application context, so the display is the window manager's default one.
        return ((WindowManager) BaseApplication.instance.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    /** 复制到剪贴板并提示 */
    public static void CopyToClipboard(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label describes the clip and is not pasted; only the text is.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", text));
        ToastUtils.showShortToast("复制成功");
    }
}
