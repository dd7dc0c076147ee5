/*
 * Connects MonthRevenueTimeFragment's view fields to views in its inflated layout and clears them
 * again. The constructor looks up each of the six ids in source with Utils.findRequiredViewAsType,
 * which fails if a view is missing or of another type. unbind nulls the same six fields. The
 * fragment is held in target between the two calls, and target is nulled first, so unbind works
 * only once.
 */
package com.solsaria.partner.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MonthRevenueTimeFragment_ViewBinding implements Unbinder {
  private MonthRevenueTimeFragment target;

  @UiThread
  public MonthRevenueTimeFragment_ViewBinding(MonthRevenueTimeFragment target, View source) {
    this.target = target;

    // Each field is required; lookup order does not matter because each id is resolved on its own.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler_revenue = Utils.findRequiredViewAsType(source, R.id.recycler_revenue, "field 'recycler_revenue'", RecyclerView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", AppCompatTextView.class);
    target.recycler_time = Utils.findRequiredViewAsType(source, R.id.recycler_time, "field 'recycler_time'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tv_condition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tv_condition'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthRevenueTimeFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment code that touches these views must run between binding and unbind, since the fields
    // are null afterwards.
    target.smartRefreshLayout = null;
    target.recycler_revenue = null;
    target.tv_date = null;
    target.recycler_time = null;
    target.scrollView = null;
    target.tv_condition = null;
  }
}
