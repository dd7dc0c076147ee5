/*
 * Resolves colors through the application context, either from a resource id or by parsing a color
 * string.
 */
package com.solsaria.partner.utils;

import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;

import com.solsaria.partner.base.BaseApplication;

public class ColorUtils {

    public static int getIntColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(BaseApplication.instance, colorRes);
    }

    /** "#RRGGBB" 之类的颜色串转颜色值 */
    public static int string2IntColor(String color) {
        // Throws IllegalArgumentException for a string that Color cannot parse.
        return Color.parseColor(color);
    }
}
