/*
 * Reuses WebViewActivity with another layout; everything else, including sharing for activity
 * pages, is inherited unchanged.
 */
package com.solsaria.partner.ui.activity.common;

import com.solsaria.partner.R;

/**
 * 不能下拉刷新的 H5 页面（title、url）。
 */
public class WebViewNoRefreshActivity extends WebViewActivity {

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_web_view_no_refresh;
    }
}
