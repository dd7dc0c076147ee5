/*
 * Binds TeamIncomeDetaiilActivity's pie chart and nine text views by resource id onto its fields,
 * and nulls all ten on unbind. The base class binding runs before the lookups in the constructor
 * and after the clearing in unbind. Each lookup is required, so a layout missing any of these ids
 * fails while binding rather than later in the activity.
 */
package com.solsaria.partner.ui.activity.myteam;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;
import com.github.mikephil.charting.charts.PieChart;

public class TeamIncomeDetaiilActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
  private TeamIncomeDetaiilActivity target;

  @UiThread
  public TeamIncomeDetaiilActivity_ViewBinding(TeamIncomeDetaiilActivity target) {
    // The single-argument form searches the activity window's decor view, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamIncomeDetaiilActivity_ViewBinding(TeamIncomeDetaiilActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent, and casts the
    // found view to PieChart.
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.mPieChart, "field 'mPieChart'", PieChart.class);
    target.total_contribution_money = Utils.findRequiredViewAsType(source, R.id.total_contribution_money, "field 'total_contribution_money'", AppCompatTextView.class);
    target.month_contribution_money = Utils.findRequiredViewAsType(source, R.id.month_contribution_money, "field 'month_contribution_money'", AppCompatTextView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", AppCompatTextView.class);
    target.team_member_num = Utils.findRequiredViewAsType(source, R.id.team_member_num, "field 'team_member_num'", AppCompatTextView.class);
    target.subordinate_num = Utils.findRequiredViewAsType(source, R.id.subordinate_num, "field 'subordinate_num'", AppCompatTextView.class);
    target.team_money = Utils.findRequiredViewAsType(source, R.id.team_money, "field 'team_money'", AppCompatTextView.class);
    target.user_money = Utils.findRequiredViewAsType(source, R.id.user_money, "field 'user_money'", AppCompatTextView.class);
    target.subordinate_money = Utils.findRequiredViewAsType(source, R.id.subordinate_money, "field 'subordinate_money'", AppCompatTextView.class);
    // The field name matches the id here, unlike some other bindings in this package.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TeamIncomeDetaiilActivity target = this.target;
    // The target reference is cleared before the fields, and a repeated unbind throws instead of
    // proceeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity's views be released. Any later access to these fields
    // from that activity will then see null.
    target.mPieChart = null;
    target.total_contribution_money = null;
    target.month_contribution_money = null;
    target.user_name = null;
    target.team_member_num = null;
    target.subordinate_num = null;
    target.team_money = null;
    target.user_money = null;
    target.subordinate_money = null;
    target.tv_time = null;

    // The superclass unbind runs last, so the base class's own fields are released after this
    // class's fields.
    super.unbind();
  }
}
