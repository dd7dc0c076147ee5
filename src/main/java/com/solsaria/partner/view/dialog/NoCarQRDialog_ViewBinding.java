/*
 * Finds the five views NoCarQRDialog uses, including its CustomViewPager, under a source view and
 * writes them into the dialog's fields; unbind sets them back to null. Every lookup throws if the
 * id is missing or the view's class differs from the field's, so setData, which uses these fields,
 * can only run after this binding.
 */
package com.solsaria.partner.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.view.CustomViewPager;

public class NoCarQRDialog_ViewBinding implements Unbinder {
    private NoCarQRDialog target;

    @UiThread
    public NoCarQRDialog_ViewBinding(NoCarQRDialog target) {
        // The decor view is the root searched, so the window content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoCarQRDialog_ViewBinding(NoCarQRDialog target, View source) {
        this.target = target;

        target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", AppCompatTextView.class);

        target.tv_wechat_circle = Utils.findRequiredViewAsType(source, R.id.tv_wechat_circle, "field 'tv_wechat_circle'", AppCompatTextView.class);

        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", AppCompatTextView.class);

        target.ic_close = Utils.findRequiredViewAsType(source, R.id.ic_close, "field 'ic_close'", AppCompatImageView.class);

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoCarQRDialog target = this.target;
        // A cleared target means unbind already ran; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_wechat = null;
        target.tv_wechat_circle = null;
        target.tv_save = null;
        target.ic_close = null;
        target.viewPager = null;
    }
}
