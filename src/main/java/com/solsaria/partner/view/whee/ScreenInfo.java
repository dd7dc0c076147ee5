/*
 * Reads the activity's default display metrics once, at construction, and keeps only the pixel
 * height, so later display changes do not show in getHeight.
 */
package com.solsaria.partner.view.whee;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels of the activity's display.
 */
public class ScreenInfo {
    private final int height;

    public ScreenInfo(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        height = metrics.heightPixels;
    }

    public int getHeight() {
        return height;
    }
}
