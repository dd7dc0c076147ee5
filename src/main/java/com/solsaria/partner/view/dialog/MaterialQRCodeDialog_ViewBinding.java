/*
 * Looks up the six views a MaterialQRCodeDialog uses under one source view, stores each in the
 * dialog's field of the same name, and clears them all again on unbind. Each lookup goes through
 * Butter Knife's Utils.findRequiredViewAsType, which throws when the id is absent from the source
 * or the view is not of the requested class, so the dialog's layout must contain all six ids.
 */
package com.solsaria.partner.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;

public class MaterialQRCodeDialog_ViewBinding implements Unbinder {
    private MaterialQRCodeDialog target;

    @UiThread
    public MaterialQRCodeDialog_ViewBinding(MaterialQRCodeDialog target) {
        // Uses the window's decor view as the search root, so the dialog's content has to be in
        // place before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaterialQRCodeDialog_ViewBinding(MaterialQRCodeDialog target, View source) {
        this.target = target;

        // Here ic_close is taken as a text view, while NoCarQRDialog and QRCodeDialog bind the
        // same id as an image view.
        target.ic_close = Utils.findRequiredViewAsType(source, R.id.ic_close, "field 'ic_close'", AppCompatTextView.class);

        target.ll_bitmap = Utils.findRequiredViewAsType(source, R.id.ll_bitmap, "field 'll_bitmap'", LinearLayout.class);

        target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", AppCompatImageView.class);

        target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", AppCompatTextView.class);

        target.tv_wechat_circle = Utils.findRequiredViewAsType(source, R.id.tv_wechat_circle, "field 'tv_wechat_circle'", AppCompatTextView.class);

        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialQRCodeDialog target = this.target;
        // target doubles as the bound flag: after the first unbind it is null and any further call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ic_close = null;
        target.ll_bitmap = null;
        target.iv_code = null;
        target.tv_wechat = null;
        target.tv_wechat_circle = null;
        target.tv_save = null;
    }
}
