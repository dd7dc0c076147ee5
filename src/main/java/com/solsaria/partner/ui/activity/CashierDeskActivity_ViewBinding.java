/*
 * ButterKnife binding for CashierDeskActivity. The one-argument constructor binds against the
 * window's decor view; the two-argument one runs the parent binding, then looks up four views by
 * ID and assigns them to the activity's fields. unbind clears those fields and then the parent's
 * bindings, and it works only once per binding.
 */
package com.solsaria.partner.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity_ViewBinding;

public class CashierDeskActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private CashierDeskActivity target;

    @UiThread
    public CashierDeskActivity_ViewBinding(CashierDeskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashierDeskActivity_ViewBinding(CashierDeskActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if a view is missing or is of another type, so the layout
        // must contain all four IDs with these types.
        target.tv_order_name = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tv_order_name'", AppCompatTextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", AppCompatTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        CashierDeskActivity target = this.target;
        // target is nulled on the first unbind, so a second call fails here instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_order_name = null;
        target.tv_money = null;
        target.recyclerView = null;
        target.button = null;

        super.unbind();
    }
}
