/*
 * Binds five views into OperationAnalysisActivity fields: the refresh layout, the recent and
 * monthly lists, the line chart and the radio group. The constructor binds the base toolbar views
 * first, and unbind clears these fields before releasing the base ones. Calling unbind a second
 * time throws, because the target reference is cleared on the first call.
 */
package com.solsaria.partner.ui.activity.user;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity_ViewBinding;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OperationAnalysisActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private OperationAnalysisActivity target;

  /**
   * The decor view is the lookup root, so ids are searched through the entire activity layout.
   */
  @UiThread
  public OperationAnalysisActivity_ViewBinding(OperationAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationAnalysisActivity_ViewBinding(OperationAnalysisActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or has another view type. For
    // example, a layout whose chart id is not a LineChart fails here.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler_recent = Utils.findRequiredViewAsType(source, R.id.recycler_recent, "field 'recycler_recent'", RecyclerView.class);
    target.recycler_month = Utils.findRequiredViewAsType(source, R.id.recycler_month, "field 'recycler_month'", RecyclerView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.btn_group = Utils.findRequiredViewAsType(source, R.id.btn_group, "field 'btn_group'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    OperationAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recycler_recent = null;
    target.recycler_month = null;
    target.chart = null;
    target.btn_group = null;

    super.unbind();
  }
}
