/*
 * Binds the three view fields of ExchangeCenterActivity to views found by id under a given root,
 * and clears those fields again on unbind.
 */
package com.solsaria.partner.ui.activity.exchange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeCenterActivity_ViewBinding implements Unbinder {
    private ExchangeCenterActivity target;

    @UiThread
    public ExchangeCenterActivity_ViewBinding(ExchangeCenterActivity target) {
        // Uses the window's decor view as the root, so the ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeCenterActivity_ViewBinding(ExchangeCenterActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the expected class, and the
        // quoted field name appears in that error.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recycler_exchange = Utils.findRequiredViewAsType(source, R.id.recycler_exchange, "field 'recycler_exchange'", RecyclerView.class);
        target.present_stock = Utils.findRequiredViewAsType(source, R.id.present_stock, "field 'present_stock'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeCenterActivity target = this.target;
        // Nulling target first makes a second unbind fail at once instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recycler_exchange = null;
        target.present_stock = null;
    }
}
