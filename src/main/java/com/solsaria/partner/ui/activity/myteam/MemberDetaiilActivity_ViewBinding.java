/*
 * Binds the views of MemberDetaiilActivity by id and later releases them. The constructor looks up
 * each bound id under a root view, casts the view to its field's type and assigns it straight onto
 * the activity's field. unbind sets those same fields back to null. The one-argument constructor
 * uses the activity window's decor view as the root, so the content view must already be set when
 * it is called.
 */
package com.solsaria.partner.ui.activity.myteam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.github.mikephil.charting.charts.LineChart;

public class MemberDetaiilActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; a null value marks the bindings as cleared.
   */
  private MemberDetaiilActivity target;

  @UiThread
  public MemberDetaiilActivity_ViewBinding(MemberDetaiilActivity target) {
    // The decor view spans the whole window, so ids are searched across the full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberDetaiilActivity_ViewBinding(MemberDetaiilActivity target, View source) {
    // target is stored first so that unbind can later find which activity to clear.
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class. A missing view
    // or a wrong type throws IllegalStateException, and the quoted field text names the failing
    // field in that message. Ids and types must match the activity's @BindView fields; for
    // example, chart must be a LineChart.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.mItemsLayout = Utils.findRequiredViewAsType(source, R.id.mItemsLayout, "field 'mItemsLayout'", LinearLayout.class);
    target.mItemsGxLayout = Utils.findRequiredViewAsType(source, R.id.mItemsGxLayout, "field 'mItemsGxLayout'", LinearLayout.class);
    target.mItemsSyLayout = Utils.findRequiredViewAsType(source, R.id.mItemsSyLayout, "field 'mItemsSyLayout'", LinearLayout.class);
    target.mItemsYyLayout = Utils.findRequiredViewAsType(source, R.id.mItemsYyLayout, "field 'mItemsYyLayout'", LinearLayout.class);
    target.tv_expand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tv_expand'", AppCompatTextView.class);
    target.tv_gx_expand = Utils.findRequiredViewAsType(source, R.id.tv_gx_expand, "field 'tv_gx_expand'", AppCompatTextView.class);
    target.tv_sy_expand = Utils.findRequiredViewAsType(source, R.id.tv_sy_expand, "field 'tv_sy_expand'", AppCompatTextView.class);
    target.tv_yy_expand = Utils.findRequiredViewAsType(source, R.id.tv_yy_expand, "field 'tv_yy_expand'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.select_time = Utils.findRequiredViewAsType(source, R.id.select_time, "field 'select_time'", AppCompatTextView.class);
    target.rg_condition = Utils.findRequiredViewAsType(source, R.id.rg_condition, "field 'rg_condition'", RadioGroup.class);
    target.rb_month_contribution = Utils.findRequiredViewAsType(source, R.id.rb_month_contribution, "field 'rb_month_contribution'", RadioButton.class);
    target.rb_month_income = Utils.findRequiredViewAsType(source, R.id.rb_month_income, "field 'rb_month_income'", RadioButton.class);
    target.rb_month_views = Utils.findRequiredViewAsType(source, R.id.rb_month_views, "field 'rb_month_views'", RadioButton.class);
    target.rb_month_share = Utils.findRequiredViewAsType(source, R.id.rb_month_share, "field 'rb_month_share'", RadioButton.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", AppCompatTextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", AppCompatTextView.class);
    target.created_at = Utils.findRequiredViewAsType(source, R.id.created_at, "field 'created_at'", AppCompatTextView.class);
    target.high_name = Utils.findRequiredViewAsType(source, R.id.high_name, "field 'high_name'", AppCompatTextView.class);
    target.team_member_num = Utils.findRequiredViewAsType(source, R.id.team_member_num, "field 'team_member_num'", AppCompatTextView.class);
    target.this_month_self = Utils.findRequiredViewAsType(source, R.id.this_month_self, "field 'this_month_self'", AppCompatTextView.class);
    target.total_self = Utils.findRequiredViewAsType(source, R.id.total_self, "field 'total_self'", AppCompatTextView.class);
    target.this_month_team = Utils.findRequiredViewAsType(source, R.id.this_month_team, "field 'this_month_team'", AppCompatTextView.class);
    target.total_team = Utils.findRequiredViewAsType(source, R.id.total_team, "field 'total_team'", AppCompatTextView.class);
    target.this_month_earn = Utils.findRequiredViewAsType(source, R.id.this_month_earn, "field 'this_month_earn'", AppCompatTextView.class);
    target.total_earn = Utils.findRequiredViewAsType(source, R.id.total_earn, "field 'total_earn'", AppCompatTextView.class);
    // yy_information is bound as a LinearLayout, and the activity also uses the same id as a click
    // target and hides it by rel_type.
    target.yy_information = Utils.findRequiredViewAsType(source, R.id.yy_information, "field 'yy_information'", LinearLayout.class);
    target.this_month_recruit_num = Utils.findRequiredViewAsType(source, R.id.this_month_recruit_num, "field 'this_month_recruit_num'", AppCompatTextView.class);
    target.this_month_share_num = Utils.findRequiredViewAsType(source, R.id.this_month_share_num, "field 'this_month_share_num'", AppCompatTextView.class);
    target.this_month_access_num = Utils.findRequiredViewAsType(source, R.id.this_month_access_num, "field 'this_month_access_num'", AppCompatTextView.class);
    target.this_month_complete_order_num = Utils.findRequiredViewAsType(source, R.id.this_month_complete_order_num, "field 'this_month_complete_order_num'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberDetaiilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call fails at the check above instead of
    // nulling the fields again.
    this.target = null;

    // Nulls the same 32 view fields that the constructor assigned, so the activity keeps no
    // reference to the views after unbinding.
    target.chart = null;
    target.mItemsLayout = null;
    target.mItemsGxLayout = null;
    target.mItemsSyLayout = null;
    target.mItemsYyLayout = null;
    target.tv_expand = null;
    target.tv_gx_expand = null;
    target.tv_sy_expand = null;
    target.tv_yy_expand = null;
    target.title = null;
    target.select_time = null;
    target.rg_condition = null;
    target.rb_month_contribution = null;
    target.rb_month_income = null;
    target.rb_month_views = null;
    target.rb_month_share = null;
    target.level = null;
    target.mobile = null;
    target.created_at = null;
    target.high_name = null;
    target.team_member_num = null;
    target.this_month_self = null;
    target.total_self = null;
    target.this_month_team = null;
    target.total_team = null;
    target.this_month_earn = null;
    target.total_earn = null;
    target.yy_information = null;
    target.this_month_recruit_num = null;
    target.this_month_share_num = null;
    target.this_month_access_num = null;
    target.this_month_complete_order_num = null;
  }
}
