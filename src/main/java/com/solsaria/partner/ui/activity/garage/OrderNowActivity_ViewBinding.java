/*
 * Binds OrderNowActivity's view fields to views found by id, and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as the search root and hands off to the
 * two-argument one. That constructor lets the base binding bind its own views first, then fills
 * each field of the activity. unbind reverses this: it forgets the target, nulls every field it
 * set, then lets the base class clear its part, so a second unbind call throws.
 */
package com.solsaria.partner.ui.activity.garage;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;

public class OrderNowActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
  private OrderNowActivity target;

  @UiThread
  public OrderNowActivity_ViewBinding(OrderNowActivity target) {
    // Passing the decor view means the whole window hierarchy is searched, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderNowActivity_ViewBinding(OrderNowActivity target, View source) {
    // The base binding runs before the subclass fields are assigned, so the views owned by the
    // base layer are bound first.
    super(target, source);

    this.target = target;

    // Each lookup casts the found view to the given type; a missing id or a view of another type
    // makes Butterknife throw, naming the quoted field in its message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    target.tv_cheshen = Utils.findRequiredViewAsType(source, R.id.tv_cheshen, "field 'tv_cheshen'", AppCompatTextView.class);
    target.tv_neishi = Utils.findRequiredViewAsType(source, R.id.tv_neishi, "field 'tv_neishi'", AppCompatTextView.class);
    // The field name differs from the id here (price vs tv_price), so renaming either one means
    // changing both this line and its counterpart in unbind.
    target.price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'price'", AppCompatTextView.class);
    target.kehuName = Utils.findRequiredViewAsType(source, R.id.kehu_name, "field 'kehuName'", AppCompatEditText.class);
    target.kehu_mobile = Utils.findRequiredViewAsType(source, R.id.kehu_mobile, "field 'kehu_mobile'", AppCompatEditText.class);
    target.tv_huji = Utils.findRequiredViewAsType(source, R.id.tv_huji, "field 'tv_huji'", AppCompatTextView.class);
    target.tv_shangpaidi = Utils.findRequiredViewAsType(source, R.id.tv_shangpaidi, "field 'tv_shangpaidi'", AppCompatTextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", AppCompatTextView.class);
    target.tv_rzze = Utils.findRequiredViewAsType(source, R.id.tv_rzze, "field 'tv_rzze'", AppCompatTextView.class);
    target.tv_bzj = Utils.findRequiredViewAsType(source, R.id.tv_bzj, "field 'tv_bzj'", AppCompatTextView.class);
    target.tv_yuegong = Utils.findRequiredViewAsType(source, R.id.tv_yuegong, "field 'tv_yuegong'", AppCompatTextView.class);
    target.ll_shoufu = Utils.findRequiredViewAsType(source, R.id.ll_shoufu, "field 'll_shoufu'", LinearLayout.class);
    target.tv_shoufu = Utils.findRequiredViewAsType(source, R.id.tv_shoufu, "field 'tv_shoufu'", AppCompatTextView.class);
    target.self_pay_money = Utils.findRequiredViewAsType(source, R.id.self_pay_money, "field 'self_pay_money'", AppCompatEditText.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", AppCompatTextView.class);
    target.tv_buy_type_name = Utils.findRequiredViewAsType(source, R.id.tv_buy_type_name, "field 'tv_buy_type_name'", AppCompatTextView.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    OrderNowActivity target = this.target;
    // Because this.target is cleared before the fields are nulled, this guard fires on any later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_cheshen = null;
    target.tv_neishi = null;
    target.price = null;
    target.kehuName = null;
    target.kehu_mobile = null;
    target.tv_huji = null;
    target.tv_shangpaidi = null;
    target.tv_job = null;
    target.tv_rzze = null;
    target.tv_bzj = null;
    target.tv_yuegong = null;
    target.ll_shoufu = null;
    target.tv_shoufu = null;
    target.self_pay_money = null;
    target.tv_pay_price = null;
    target.tv_buy_type_name = null;
    target.btn_pay = null;

    // Base fields are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
