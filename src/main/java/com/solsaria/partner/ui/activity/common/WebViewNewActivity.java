/*
 * The same H5 screen as WebViewActivity, but it always offers sharing. The share uses the page
 * url, the displayed title and the app logo, and is reported with shareType (6 when absent) and no
 * id.
 */
package com.solsaria.partner.ui.activity.common;

import com.solsaria.partner.R;
import com.solsaria.partner.sdk.UMPushSDK;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * H5 页面（url），标题取网页标题；右上角分享，按 shareType 上报。
 */
public class WebViewNewActivity extends WebViewActivity {

    @Override
    protected void initView() {
        super.initView();
        setRightText("分享");
    }

    @Override
    public void onRightLisenter() {
        UMWeb web = new UMWeb(getIntent().getStringExtra("url"));
        web.setTitle(tv_title.getText().toString());
        web.setThumb(new UMImage(this, R.mipmap.logo));
        UMPushSDK.shareUrl(this, web, getIntent().getIntExtra("shareType", 6));
    }
}
