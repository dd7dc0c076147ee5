/*
 * Binds the record list screen's refresh layout and RecyclerView fields to views looked up by id,
 * and clears them again on unbind. The one-argument constructor uses the activity's window decor
 * view as the search root. The base class binds its own fields before these lookups. Each lookup
 * throws if the id is missing or the view has another type.
 */
package com.solsaria.partner.ui.activity.myshop;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelfMadeMaterialRecordActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private SelfMadeMaterialRecordActivity target;

    @UiThread
    public SelfMadeMaterialRecordActivity_ViewBinding(SelfMadeMaterialRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelfMadeMaterialRecordActivity_ViewBinding(SelfMadeMaterialRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelfMadeMaterialRecordActivity target = this.target;
        // A second unbind call throws instead of silently repeating, because target is nulled on
        // the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;

        super.unbind();
    }
}
