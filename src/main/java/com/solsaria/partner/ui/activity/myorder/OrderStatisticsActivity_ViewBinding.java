/*
 * Binds and releases the chart view of OrderStatisticsActivity. The constructor looks up
 * R.id.barChart under the given root and stores it in the activity's barChart field. unbind clears
 * that field before the base binding releases its own views.
 */
package com.solsaria.partner.ui.activity.myorder;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;
import com.github.mikephil.charting.charts.BarChart;

public class OrderStatisticsActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
  private OrderStatisticsActivity target;

  @UiThread
  public OrderStatisticsActivity_ViewBinding(OrderStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderStatisticsActivity_ViewBinding(OrderStatisticsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
  }

  @Override
  public void unbind() {
    OrderStatisticsActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barChart = null;

    super.unbind();
  }
}
