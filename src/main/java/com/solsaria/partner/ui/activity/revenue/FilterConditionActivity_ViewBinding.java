/*
 * Wires FilterConditionActivity's @BindView fields to views found by id and clears them again on
 * unbind; the base binding handles the inherited fields first.
 */
package com.solsaria.partner.ui.activity.revenue;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;

public class FilterConditionActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
  /**
   * Bound activity; unbind sets it to null so a second unbind can be detected.
   */
  private FilterConditionActivity target;

  @UiThread
  public FilterConditionActivity_ViewBinding(FilterConditionActivity target) {
    // Without an explicit root, the activity's window decor view is searched, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterConditionActivity_ViewBinding(FilterConditionActivity target, View source) {
    // The superclass binds the base activity's own fields before these are assigned.
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view is not the stated type, so the layout must contain all nine ids.
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", AppCompatTextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", AppCompatTextView.class);
    target.cb_direct_revenue = Utils.findRequiredViewAsType(source, R.id.cb_direct_revenue, "field 'cb_direct_revenue'", AppCompatCheckBox.class);
    target.cb_direct_talent_revenue = Utils.findRequiredViewAsType(source, R.id.cb_direct_talent_revenue, "field 'cb_direct_talent_revenue'", AppCompatCheckBox.class);
    target.cb_indirect_revenue = Utils.findRequiredViewAsType(source, R.id.cb_indirect_revenue, "field 'cb_indirect_revenue'", AppCompatCheckBox.class);
    target.cb_number_revenue = Utils.findRequiredViewAsType(source, R.id.cb_number_revenue, "field 'cb_number_revenue'", AppCompatCheckBox.class);
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", AppCompatEditText.class);
    target.btn_reset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btn_reset'", AppCompatButton.class);
    target.btn_query = Utils.findRequiredViewAsType(source, R.id.btn_query, "field 'btn_query'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    FilterConditionActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the views, so the activity no longer holds the
    // layout; the superclass then clears its own fields.
    target.tv_end_time = null;
    target.tv_start_time = null;
    target.cb_direct_revenue = null;
    target.cb_direct_talent_revenue = null;
    target.cb_indirect_revenue = null;
    target.cb_number_revenue = null;
    target.et_nickname = null;
    target.btn_reset = null;
    target.btn_query = null;

    super.unbind();
  }
}
