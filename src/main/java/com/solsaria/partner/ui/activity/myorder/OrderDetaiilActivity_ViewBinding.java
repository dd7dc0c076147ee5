/*
 * Looks up the order-detail screen's eighteen labels by id and assigns them to the activity's
 * fields, then nulls them on unbind. The parent binding handles the title-bar views. It runs
 * before the activity's own fields are bound, and it is released after they are cleared.
 */
package com.solsaria.partner.ui.activity.myorder;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;

public class OrderDetaiilActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
  private OrderDetaiilActivity target;

  @UiThread
  public OrderDetaiilActivity_ViewBinding(OrderDetaiilActivity target) {
    // The window's decor view is the search root, so the layout must already be inflated into the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetaiilActivity_ViewBinding(OrderDetaiilActivity target, View source) {
    // The parent constructor binds the title-bar views before the detail labels are looked up.
    super(target, source);

    this.target = target;

    // A missing id or a view of another class throws at once with the field name in the message. A
    // layout change that drops any of these ids will crash the screen on open.
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", AppCompatTextView.class);
    target.user_type = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'user_type'", AppCompatTextView.class);
    target.user_job = Utils.findRequiredViewAsType(source, R.id.user_job, "field 'user_job'", AppCompatTextView.class);
    target.user_mobile = Utils.findRequiredViewAsType(source, R.id.user_mobile, "field 'user_mobile'", AppCompatTextView.class);
    target.sp_address = Utils.findRequiredViewAsType(source, R.id.sp_address, "field 'sp_address'", AppCompatTextView.class);
    target.user_huji = Utils.findRequiredViewAsType(source, R.id.user_huji, "field 'user_huji'", AppCompatTextView.class);
    target.vehicle_title = Utils.findRequiredViewAsType(source, R.id.vehicle_title, "field 'vehicle_title'", AppCompatTextView.class);
    target.order_no = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'order_no'", AppCompatTextView.class);
    target.created_at = Utils.findRequiredViewAsType(source, R.id.created_at, "field 'created_at'", AppCompatTextView.class);
    target.sum_money = Utils.findRequiredViewAsType(source, R.id.sum_money, "field 'sum_money'", AppCompatTextView.class);
    target.self_pay_money = Utils.findRequiredViewAsType(source, R.id.self_pay_money, "field 'self_pay_money'", AppCompatTextView.class);
    target.buy_type = Utils.findRequiredViewAsType(source, R.id.buy_type, "field 'buy_type'", AppCompatTextView.class);
    target.dingjin = Utils.findRequiredViewAsType(source, R.id.dingjin, "field 'dingjin'", AppCompatTextView.class);
    target.yuegong = Utils.findRequiredViewAsType(source, R.id.yuegong, "field 'yuegong'", AppCompatTextView.class);
    target.zifu = Utils.findRequiredViewAsType(source, R.id.zifu, "field 'zifu'", AppCompatTextView.class);
    target.car_money = Utils.findRequiredViewAsType(source, R.id.car_money, "field 'car_money'", AppCompatTextView.class);
    target.earning_money = Utils.findRequiredViewAsType(source, R.id.earning_money, "field 'earning_money'", AppCompatTextView.class);
    target.order_status = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'order_status'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OrderDetaiilActivity target = this.target;
    // Calling unbind twice throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the activity's views be collected; any use of these labels after
    // unbind sees null.
    target.user_name = null;
    target.user_type = null;
    target.user_job = null;
    target.user_mobile = null;
    target.sp_address = null;
    target.user_huji = null;
    target.vehicle_title = null;
    target.order_no = null;
    target.created_at = null;
    target.sum_money = null;
    target.self_pay_money = null;
    target.buy_type = null;
    target.dingjin = null;
    target.yuegong = null;
    target.zifu = null;
    target.car_money = null;
    target.earning_money = null;
    target.order_status = null;

    // The parent's fields are released last, mirroring the constructor's order.
    super.unbind();
  }
}
