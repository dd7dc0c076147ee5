/*
 * Connects MonthRevenueTeamFragment's view fields to views in its inflated layout and clears them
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
import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MonthRevenueTeamFragment_ViewBinding implements Unbinder {
  private MonthRevenueTeamFragment target;

  @UiThread
  public MonthRevenueTeamFragment_ViewBinding(MonthRevenueTeamFragment target, View source) {
    this.target = target;

    // Each field is required; lookup order does not matter because each id is resolved on its own.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", AppCompatTextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.recycler_team = Utils.findRequiredViewAsType(source, R.id.recycler_team, "field 'recycler_team'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthRevenueTeamFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment code that touches these views must run between binding and unbind, since the fields
    // are null afterwards.
    target.smartRefreshLayout = null;
    target.tv_month = null;
    target.pieChart = null;
    target.recycler_team = null;
    target.scrollView = null;
    target.tv_sort = null;
  }
}
