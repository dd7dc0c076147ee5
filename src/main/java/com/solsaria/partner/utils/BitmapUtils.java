/*
 * Renders a view's current drawing into a new ARGB_8888 bitmap of the view's size.
 */
package com.solsaria.partner.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class BitmapUtils {

    /** 把 view 当前显示的内容画成一张图 */
    public static Bitmap getViewBitmap(View view) {
        // Needs a laid-out view: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
