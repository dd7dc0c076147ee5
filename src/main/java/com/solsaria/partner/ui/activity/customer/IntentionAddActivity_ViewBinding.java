/*
 * Binds each annotated view field of IntentionAddActivity to the view with the same id under a
 * source view, and clears those fields again in unbind. The base binding handles the parent
 * activity's fields first when binding, and last when unbinding.
 */
package com.solsaria.partner.ui.activity.customer;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;

public class IntentionAddActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
  private IntentionAddActivity target;

  @UiThread
  public IntentionAddActivity_ViewBinding(IntentionAddActivity target) {
    // With no source view given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntentionAddActivity_ViewBinding(IntentionAddActivity target, View source) {
    // Fields of the base activity are bound before this activity's fields.
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the layout or holds
    // another view type.
    target.select_brand = Utils.findRequiredViewAsType(source, R.id.select_brand, "field 'select_brand'", AppCompatTextView.class);
    target.select_vehicle = Utils.findRequiredViewAsType(source, R.id.select_vehicle, "field 'select_vehicle'", AppCompatTextView.class);
    target.select_cx = Utils.findRequiredViewAsType(source, R.id.select_cx, "field 'select_cx'", AppCompatTextView.class);
    target.select_cs_color = Utils.findRequiredViewAsType(source, R.id.select_cs_color, "field 'select_cs_color'", AppCompatTextView.class);
    target.select_ns_color = Utils.findRequiredViewAsType(source, R.id.select_ns_color, "field 'select_ns_color'", AppCompatTextView.class);
    target.car_price = Utils.findRequiredViewAsType(source, R.id.car_price, "field 'car_price'", AppCompatTextView.class);
    target.select_car_type = Utils.findRequiredViewAsType(source, R.id.select_car_type, "field 'select_car_type'", AppCompatTextView.class);
    target.select_car_qishu = Utils.findRequiredViewAsType(source, R.id.select_car_qishu, "field 'select_car_qishu'", AppCompatTextView.class);
    target.self_pay_money = Utils.findRequiredViewAsType(source, R.id.self_pay_money, "field 'self_pay_money'", AppCompatEditText.class);
    target.jump_button = Utils.findRequiredViewAsType(source, R.id.jump_button, "field 'jump_button'", AppCompatButton.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    IntentionAddActivity target = this.target;
    // A second unbind fails because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_brand = null;
    target.select_vehicle = null;
    target.select_cx = null;
    target.select_cs_color = null;
    target.select_ns_color = null;
    target.car_price = null;
    target.select_car_type = null;
    target.select_car_qishu = null;
    target.self_pay_money = null;
    target.jump_button = null;
    target.button = null;

    // This class's fields are cleared before the base class clears its own.
    super.unbind();
  }
}
