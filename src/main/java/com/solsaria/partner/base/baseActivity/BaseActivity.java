/*
 * A base for screens. It registers each screen with ActivityManager and binds views so initView
 * can use them. It also owns one loading dialog at a time, which onDestroy closes. Subclasses
 * supply the layout id and the two setup hooks; onClick is a no-op default.
 */
package com.solsaria.partner.base.baseActivity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.solsaria.partner.utils.ActivityManager;
import com.solsaria.partner.view.dialog.LoadingDialog;

/**
 * onCreate: setContentView(getResourceLayoutId()) → ButterKnife.bind → initView → setOnClickListener.
 * Every screen is kept in ActivityManager's stack until it is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Simple name of the runtime subclass, not of BaseActivity.
     */
    protected final String TAG = getClass().getSimpleName();
    protected LoadingDialog loadingDialog;

    protected abstract int getResourceLayoutId();
    protected abstract void initView();
    protected abstract void setOnClickListener();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getAppManager().addActivity(this);
        setContentView(getResourceLayoutId());
        // Must follow setContentView: bind looks up views in the content just set, and initView
        // relies on the bound fields.
        ButterKnife.bind(this);
        initView();
        setOnClickListener();
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * White status bar with dark icons (dark icons need API 23).
     */
    protected void setStatusWhiteColor() {
        // The order matters: setWindowStatusBarColor resets system UI to VISIBLE, so the
        // light-icon flag must be set afterwards.
        setWindowStatusBarColor(android.R.color.white);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    protected void setWindowStatusBarColor(@ColorRes int colorResId) {
        // Below API 21 the status bar colour is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, colorResId));
            // Clears earlier system UI flags, including a light status bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    protected void showLoadingDialog() {
        showLoadingDialog(false, "");
    }

    protected void showLoadingDialog(boolean showContent, String loadingContent) {
        // A finishing screen's window is going away, so no dialog is shown.
        if (isFinishing()) {
            return;
        }
        // As in BaseFragment: each call replaces loadingDialog, closing the previous one first.
        cancelDialog();
        loadingDialog = new LoadingDialog(this);
        // Neither the back key nor an outside tap closes it; it closes through cancelDialog.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.isShowContent(showContent);
        if (showContent) {
            loadingDialog.setLoadingContent(loadingContent);
        }
        loadingDialog.show();
    }

    protected void cancelDialog() {
        // Cancels only a dialog that is still showing; the field keeps pointing at it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Closed before the activity goes, so the dialog does not outlive its window.
        cancelDialog();
        ActivityManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
