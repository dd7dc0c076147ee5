/*
 * Finds the nine views QRCodeDialog uses under a source view, writes each into the dialog's field
 * of the same name, and nulls them all on unbind. Every lookup throws if the id is absent or the
 * view has another class. QRCodeDialog's constructor sets tv_hint and loads into iv_invent_code
 * right after its super call, so this binding has to have run by then or those calls hit null
 * fields.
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

public class QRCodeDialog_ViewBinding implements Unbinder {
    private QRCodeDialog target;

    @UiThread
    public QRCodeDialog_ViewBinding(QRCodeDialog target) {
        // Searches the window's decor view, so the dialog's content must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QRCodeDialog_ViewBinding(QRCodeDialog target, View source) {
        this.target = target;

        // ll_bitmap is the container that save and share turn into an image.
        target.ll_bitmap = Utils.findRequiredViewAsType(source, R.id.ll_bitmap, "field 'll_bitmap'", LinearLayout.class);

        target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", AppCompatImageView.class);

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);

        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", AppCompatTextView.class);

        target.ic_close = Utils.findRequiredViewAsType(source, R.id.ic_close, "field 'ic_close'", AppCompatImageView.class);

        target.iv_invent_code = Utils.findRequiredViewAsType(source, R.id.iv_invent_code, "field 'iv_invent_code'", AppCompatImageView.class);

        target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", AppCompatTextView.class);

        target.tv_wechat_circle = Utils.findRequiredViewAsType(source, R.id.tv_wechat_circle, "field 'tv_wechat_circle'", AppCompatTextView.class);

        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QRCodeDialog target = this.target;
        // target is the only bound marker; once cleared, unbind throws on every later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_bitmap = null;
        target.iv_head_img = null;
        target.tv_name = null;
        target.tv_hint = null;
        target.ic_close = null;
        target.iv_invent_code = null;
        target.tv_wechat = null;
        target.tv_wechat_circle = null;
        target.tv_save = null;
    }
}
