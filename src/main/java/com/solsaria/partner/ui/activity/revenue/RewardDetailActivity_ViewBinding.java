/*
 * Connects RewardDetailActivity's annotated view fields to the views in its layout and later
 * releases them. The one-argument constructor searches from the window's decor view, while the
 * two-argument form takes any root. The superclass binds its own views first, then each field is
 * looked up by id; unbind clears this class's fields before the superclass releases its own.
 */
package com.solsaria.partner.ui.activity.revenue;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;

public class RewardDetailActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
  private RewardDetailActivity target;

  @UiThread
  public RewardDetailActivity_ViewBinding(RewardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardDetailActivity_ViewBinding(RewardDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view has another type, and the quoted field name goes
    // into that error message.
    target.recycler_income = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycler_income'", RecyclerView.class);
    target.earning_type = Utils.findRequiredViewAsType(source, R.id.earning_type, "field 'earning_type'", AppCompatTextView.class);
    target.earning_money = Utils.findRequiredViewAsType(source, R.id.earning_money, "field 'earning_money'", AppCompatTextView.class);
    target.earning_time = Utils.findRequiredViewAsType(source, R.id.earning_time, "field 'earning_time'", AppCompatTextView.class);
    target.earning_remark = Utils.findRequiredViewAsType(source, R.id.earning_remark, "field 'earning_remark'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RewardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes a second unbind call fail at the check above.
    this.target = null;

    target.recycler_income = null;
    target.earning_type = null;
    target.earning_money = null;
    target.earning_time = null;
    target.earning_remark = null;

    super.unbind();
  }
}
