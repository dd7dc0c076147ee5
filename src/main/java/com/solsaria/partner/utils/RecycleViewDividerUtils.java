/*
 * Supplies the support library's divider decoration for vertical RecyclerView lists.
 */
package com.solsaria.partner.utils;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

public class RecycleViewDividerUtils {

    /** 竖向列表的分割线 */
    public static RecyclerView.ItemDecoration getDivider(Context context) {
        // A new decoration is made per call, so each list gets its own.
        return new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    }
}
