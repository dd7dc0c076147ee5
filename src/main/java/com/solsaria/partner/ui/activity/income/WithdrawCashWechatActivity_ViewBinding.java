/*
 * Binds the withdrawal form's views to the matching fields of the activity: the balance text, the
 * account, name, amount and code inputs, the submit button and the code-request view. unbind nulls
 * all seven fields and releases the target. The parent binding runs first and sets up the toolbar
 * views, so a layout missing any of these ids fails when the binding is built, not later on first
 * use. A binding can be unbound only once.
 */
package com.solsaria.partner.ui.activity.income;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity_ViewBinding;

public class WithdrawCashWechatActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private WithdrawCashWechatActivity target;

  @UiThread
  public WithdrawCashWechatActivity_ViewBinding(WithdrawCashWechatActivity target) {
    // The activity's window decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawCashWechatActivity_ViewBinding(WithdrawCashWechatActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class. The fields are
    // therefore non-null once construction finishes.
    target.tv_cash_money = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'tv_cash_money'", AppCompatTextView.class);
    target.et_bank_num = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'et_bank_num'", AppCompatEditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", AppCompatEditText.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", AppCompatEditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", AppCompatEditText.class);
    target.tv_key_hint = Utils.findRequiredViewAsType(source, R.id.tv_key_hint, "field 'tv_key_hint'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WithdrawCashWechatActivity target = this.target;
    // Clearing target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity stops holding these views. The parent's fields are cleared last, by
    // super.unbind().
    target.tv_cash_money = null;
    target.et_bank_num = null;
    target.et_name = null;
    target.et_money = null;
    target.btn_submit = null;
    target.et_code = null;
    target.tv_key_hint = null;

    super.unbind();
  }
}
