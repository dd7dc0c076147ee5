/*
 * Binds QRCodePop's save and cancel labels by id from a source view, failing with the field's name
 * if either is missing or of the wrong type, and nulls both on unbind.
 */
package com.solsaria.partner.view.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;

public class QRCodePop_ViewBinding implements Unbinder {
    private QRCodePop target;

    @UiThread
    public QRCodePop_ViewBinding(QRCodePop target, View source) {
        this.target = target;

        target.tv_save_img = Utils.findRequiredViewAsType(source, R.id.tv_save_img, "field 'tv_save_img'", AppCompatTextView.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QRCodePop target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_save_img = null;
        target.tv_cancel = null;
    }
}
