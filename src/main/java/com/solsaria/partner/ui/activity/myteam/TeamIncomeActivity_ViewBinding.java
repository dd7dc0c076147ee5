/*
 * Binds TeamIncomeActivity's refresh layout, list and two counter views by id onto its fields, and
 * nulls them on unbind. The base class binding is chained in both directions.
 */
package com.solsaria.partner.ui.activity.myteam;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamIncomeActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
  private TeamIncomeActivity target;

  @UiThread
  public TeamIncomeActivity_ViewBinding(TeamIncomeActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamIncomeActivity_ViewBinding(TeamIncomeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The layout id recyclerView is bound to the field recycler_income, so the id and the field
    // name differ.
    target.recycler_income = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycler_income'", RecyclerView.class);
    target.month_add_user = Utils.findRequiredViewAsType(source, R.id.month_add_user, "field 'month_add_user'", AppCompatTextView.class);
    target.month_level_user = Utils.findRequiredViewAsType(source, R.id.month_level_user, "field 'month_level_user'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TeamIncomeActivity target = this.target;
    // Unbinding twice throws IllegalStateException rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recycler_income = null;
    target.month_add_user = null;
    target.month_level_user = null;

    // Own fields are cleared first, then the base binding releases its views.
    super.unbind();
  }
}
