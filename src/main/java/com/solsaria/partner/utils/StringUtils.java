/*
 * String helpers backed by the application object: formatting, resource lookup, a share URL and
 * dp-to-pixel conversion.
 */
package com.solsaria.partner.utils;

import android.content.Context;
import android.support.annotation.StringRes;

import com.solsaria.partner.api.API;
import com.solsaria.partner.base.BaseApplication;

public class StringUtils {

    public static String strFormat(String format, Object... args) {
        return String.format(format, args);
    }

    public static String strFormat(@StringRes int format, Object... args) {
        return strFormat(getString(format), args);
    }

    public static String getString(@StringRes int resId) {
        return BaseApplication.instance.getString(resId);
    }

    /** 分享用的车辆详情 H5 地址 */
    public static String getShareCarDetailUrl(int uv_id, int cx_id, int vehicle_id) {
        // The query is appended to API.CAR_URL as is, e.g. 3, 4, 5 give CAR_URL +
        // uv_id=3&cx_id=4&vehicle_id=5.
        return API.CAR_URL + strFormat("uv_id=%d&cx_id=%d&vehicle_id=%d", uv_id, cx_id, vehicle_id);
    }

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before the cast rounds to nearest, e.g. 10 dp at density 2.75 gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
