/*
 * Loading indicator dialog with optional text below the spinner. The indicator animation starts in
 * show and stops in cancel. The text's visibility follows the flag set through isShowContent,
 * which defaults to false.
 */
package com.solsaria.partner.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LoadingDialog extends BaseCommonDialog {

    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    @BindView(R.id.tv_loading)
    AppCompatTextView tv_loading;

    private boolean isShowContent;

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Runs after super.init, so its WRAP_CONTENT width replaces BaseDialog's 85% width, all still
     * inside the constructor.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams lp = window.getAttributes();
        //设置宽度
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        //设置高度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //对话框后面的背景变暗
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        //设置背景的灰度值
        lp.dimAmount = 0.5f;

        window.setAttributes(lp);
    }

    @Override
    public void initView() {

    }

    /**
     * Applies the flag to the text view at once and returns the dialog for chaining.
     */
    public LoadingDialog isShowContent(boolean isShow) {
        this.isShowContent = isShow;

        showContent();
        return this;
    }

    public void setLoadingContent(String text) {
        // Visibility still follows isShowContent, so the text stays hidden unless
        // isShowContent(true) was called.
        tv_loading.setText(text);
        showContent();
    }

    private void showContent() {
        tv_loading.setVisibility(isShowContent ? View.VISIBLE : View.GONE);
    }

    /**
     * Only cancel stops the indicator; calling dismiss directly skips this override.
     */
    @Override
    public void cancel() {
        aVLoadingIndicatorView.hide();
        super.cancel();
    }

    @Override
    public void show() {
        aVLoadingIndicatorView.show();
        super.show();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_loading;
    }
}
