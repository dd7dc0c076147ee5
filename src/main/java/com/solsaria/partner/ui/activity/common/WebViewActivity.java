/*
 * H5 screen. initView takes the title and url from the intent, enables JavaScript and DOM storage,
 * stops the refresh spinner when a page finishes and, when no title was passed, shows the page's
 * own title. Pull to refresh reloads the current page. The share button appears only for activity
 * pages. It wraps the url, the displayed title, the abstract and the image in a UMWeb and hands it
 * to UMPushSDK with type 6 and the activity id.
 */
package com.solsaria.partner.ui.activity.common;

import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;
import com.solsaria.partner.sdk.UMPushSDK;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * H5 页面：加载 url，标题用 title（没有时用网页标题），下拉刷新。
 * isActivity 时右上角分享（share_abstract、share_img），按活动 id 上报。
 */
public class WebViewActivity extends BaseTitleRightActivity {

    WebView webView;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The title passed in the intent; it stays null or empty when none was given, which lets
     * onReceivedTitle fill it in.
     */
    String title;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_web_view_common;
    }

    @Override
    protected void initView() {
        setStatusWhiteColor();
        title = getIntent().getStringExtra("title");
        setTitle(title);
        if (getIntent().getBooleanExtra("isActivity", false)) setRightText("分享");
        webView = findViewById(R.id.webView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // findViewById returns null when a layout has no swipeRefreshLayout, so every use
                // checks for null.
                if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String webTitle) {
                // Fills in only when the intent carried no title, so a title that was passed in is
                // never replaced.
                if (TextUtils.isEmpty(title)) setTitle(webTitle);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void setOnClickListener() {
        if (swipeRefreshLayout != null) swipeRefreshLayout.setOnRefreshListener(() -> webView.reload());
    }

    @Override
    public void onRightLisenter() {
        // Sharing relies on the activity extras, so without isActivity the tap does nothing.
        if (!getIntent().getBooleanExtra("isActivity", false)) return;
        UMWeb web = new UMWeb(getIntent().getStringExtra("url"));
        // Uses the displayed title, which may be the one taken from the web page.
        web.setTitle(tv_title.getText().toString());
        web.setDescription(getIntent().getStringExtra("share_abstract"));
        web.setThumb(new UMImage(this, getIntent().getStringExtra("share_img")));
        UMPushSDK.shareUrl(this, web, 6, getIntent().getIntExtra("id", 0));
    }
}
