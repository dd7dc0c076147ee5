/*
 * Binds ListBottomLinkagePop's eight view fields from a source view by id, and clears them again
 * in unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails with a message
 * naming the field when the view is missing or not of the expected type. A binding can be unbound
 * only once.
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

public class ListBottomLinkagePop_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; null marks a binding that has already been cleared.
     */
    private ListBottomLinkagePop target;

    @UiThread
    public ListBottomLinkagePop_ViewBinding(ListBottomLinkagePop target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", AppCompatImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
        target.tv_level1 = Utils.findRequiredViewAsType(source, R.id.tv_level1, "field 'tv_level1'", AppCompatTextView.class);
        target.tv_level2 = Utils.findRequiredViewAsType(source, R.id.tv_level2, "field 'tv_level2'", AppCompatTextView.class);
        target.tv_level3 = Utils.findRequiredViewAsType(source, R.id.tv_level3, "field 'tv_level3'", AppCompatTextView.class);
        target.tv_level4 = Utils.findRequiredViewAsType(source, R.id.tv_level4, "field 'tv_level4'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListBottomLinkagePop target = this.target;
        // A second unbind fails loudly instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so even a repeated call sees the binding as
        // already cleared.
        this.target = null;

        target.tv_title = null;
        target.iv_close = null;
        target.recyclerView = null;
        target.btn_submit = null;
        target.tv_level1 = null;
        target.tv_level2 = null;
        target.tv_level3 = null;
        target.tv_level4 = null;
    }
}
