/*
 * Looks up ListBottomPop's four view fields by id from a source view, failing with the field's
 * name when one is missing or of the wrong type, and nulls them in a single-use unbind.
 */
package com.solsaria.partner.view.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;

public class ListBottomPop_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind; later calls see null and throw.
     */
    private ListBottomPop target;

    @UiThread
    public ListBottomPop_ViewBinding(ListBottomPop target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", AppCompatImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListBottomPop target = this.target;
        // A second unbind throws IllegalStateException instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_close = null;
        target.recyclerView = null;
        target.btn_submit = null;
    }
}
