/*
 * Wires OrderIncomeActivity's eleven @BindView text labels to views found by id and releases them
 * on unbind; the base binding handles the inherited fields before and after.
 */
package com.solsaria.partner.ui.activity.revenue;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;

public class OrderIncomeActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
  /**
   * Bound activity; unbind sets it to null so a repeated unbind throws.
   */
  private OrderIncomeActivity target;

  @UiThread
  public OrderIncomeActivity_ViewBinding(OrderIncomeActivity target) {
    // The one-argument form searches the activity's window decor view, the root of its whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderIncomeActivity_ViewBinding(OrderIncomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Every id must exist in the layout as a text view. A missing or mismatched view throws an
    // exception that names the field, so a layout change must keep all eleven ids.
    target.p_nickname = Utils.findRequiredViewAsType(source, R.id.p_nickname, "field 'p_nickname'", AppCompatTextView.class);
    target.p_mobile = Utils.findRequiredViewAsType(source, R.id.p_mobile, "field 'p_mobile'", AppCompatTextView.class);
    target.p_type = Utils.findRequiredViewAsType(source, R.id.p_type, "field 'p_type'", AppCompatTextView.class);
    target.p_level = Utils.findRequiredViewAsType(source, R.id.p_level, "field 'p_level'", AppCompatTextView.class);
    target.p_enlist = Utils.findRequiredViewAsType(source, R.id.p_enlist, "field 'p_enlist'", AppCompatTextView.class);
    target.order_no = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'order_no'", AppCompatTextView.class);
    target.ctime = Utils.findRequiredViewAsType(source, R.id.ctime, "field 'ctime'", AppCompatTextView.class);
    target.tiche_time = Utils.findRequiredViewAsType(source, R.id.tiche_time, "field 'tiche_time'", AppCompatTextView.class);
    target.vehicle_title = Utils.findRequiredViewAsType(source, R.id.vehicle_title, "field 'vehicle_title'", AppCompatTextView.class);
    target.pt_price = Utils.findRequiredViewAsType(source, R.id.pt_price, "field 'pt_price'", AppCompatTextView.class);
    target.earning_money = Utils.findRequiredViewAsType(source, R.id.earning_money, "field 'earning_money'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OrderIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used, so any later unbind call fails at the
    // check above.
    this.target = null;

    // Nulling each field lets the views be released with the layout; super.unbind then clears the
    // inherited fields.
    target.p_nickname = null;
    target.p_mobile = null;
    target.p_type = null;
    target.p_level = null;
    target.p_enlist = null;
    target.order_no = null;
    target.ctime = null;
    target.tiche_time = null;
    target.vehicle_title = null;
    target.pt_price = null;
    target.earning_money = null;

    super.unbind();
  }
}
