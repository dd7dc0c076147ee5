/*
 * Shows a fixed teaching web page in a WebView that sits inside a pull-to-refresh layout.
 * Navigation to that same URL stays inside the WebView. Other http or https links open in
 * WebViewNewActivity, and any other link is dropped. When a page video asks for fullscreen, its
 * view is placed in a black holder laid over the window's decor view. The holder is removed again
 * when the video leaves fullscreen. customView, fullscreenContainer and customViewCallback carry
 * that fullscreen state between showCustomView and hideCustomView.
 */
package com.solsaria.partner.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseFragment.BaseNoLazyFragment;
import com.solsaria.partner.ui.activity.common.WebViewNewActivity;
import com.solsaria.partner.utils.ColorUtils;

public class LessonIntroduceFragment extends BaseNoLazyFragment {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.webView)
    WebView webView;

    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.fragment_lesson_introduce;
    }

    @Override
    protected void initLocalView() {

        loadUrl();

        // Sets the four colours the refresh spinner cycles through.
        swipeRefreshLayout.setColorSchemeColors(ColorUtils.getIntColor(R.color.color_ff4c6a), ColorUtils.getIntColor(R.color.color_fac137), ColorUtils.getIntColor(R.color.color_326af0), ColorUtils.getIntColor(R.color.color_03cf7c));
    }

    private void loadUrl() {
        // This plain client is replaced at the later setWebChromeClient call, so only the one with
        // the fullscreen handlers is in effect.
        final WebChromeClient webSettings;
        webSettings = new WebChromeClient();
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        // 缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebChromeClient(webSettings);
        // 覆盖 WebView 默认使用第三方或系统默认浏览器打开网页的行为，使网页用 WebView 打开
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 如果待加载的 url 与用于加载网页的 url 一致，
                // 说明为 html 内部链接的跳转，允许执行
                if (url.equals("http://partner.shop.example/h5/partner/partner_teach.html")) {
                    return false;
                } else {
                    // 反之，不允许执行跳转访问
                    if (getContext() != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                        Intent intent = new Intent(getContext(), WebViewNewActivity.class);
                        intent.putExtra("shareType", 7);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }
                    // Non-http schemes, or a fragment with no context, still return true, so such
                    // links are simply ignored.
                    return true;
                }
            }
        };
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public View getVideoLoadingProgressView() {

                // An empty full-size frame is shown in place of a video while it loads.
                FrameLayout frameLayout = new FrameLayout(getActivity());

                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                return frameLayout;

            } @Override

            public void onShowCustomView(View view, CustomViewCallback callback) {

                showCustomView(view, callback);

            } @Override

            public void onHideCustomView() {

                hideCustomView();

            }
        });

        webView.loadUrl("http://partner.shop.example/h5/partner/partner_teach.html");
    }

    /**
     * Holds the fullscreen video on a black background. onTouchEvent returns true, so touches that
     * reach the holder are consumed and do not fall through to the views beneath.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * 视频播放全屏
     **/
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one fullscreen view is allowed at a time. A second request is refused by telling
        // its callback at once that the view is hidden.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        getActivity().getWindow().getDecorView();
        // An activity window's decor view is a FrameLayout, which lets the holder be stacked over
        // the whole screen.
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(getActivity());
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        // The callback is kept so that hideCustomView can tell the WebView that fullscreen has
        // ended.
        customViewCallback = callback;
    }

    /**
     * 隐藏视频全屏
     */
    private void hideCustomView() {
        // Nothing is done if no video is in fullscreen.
        if (customView == null) {
            return;
        }

        setStatusBarVisibility(true);

        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // The state is cleared before the WebView is notified, so a new fullscreen request made
        // from this callback is accepted.
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    private void setStatusBarVisibility(boolean visible) {
        // setFlags changes only the bits in its mask, here FLAG_FULLSCREEN. Passing 0 clears that
        // bit and shows the status bar; passing the flag sets it and hides the bar.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getActivity().getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setOnClickListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is stopped at once rather than when loading ends. The fixed URL is
            // loaded again, so the WebView returns to the start page instead of reloading the
            // current one.
            swipeRefreshLayout.setRefreshing(false);
            webView.loadUrl("http://partner.shop.example/h5/partner/partner_teach.html");
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
