/*
 * Binds the activity's ten annotated view fields to their views by id and sets them back to null
 * on unbind. The one-argument constructor searches from the window's decor view, and super(target,
 * source) lets the base class make its own bindings first.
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

public class WithdrawCashBankActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private WithdrawCashBankActivity target;

  @UiThread
  public WithdrawCashBankActivity_ViewBinding(WithdrawCashBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawCashBankActivity_ViewBinding(WithdrawCashBankActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when a view with the id is missing or has another type, so the
    // layout must contain every one of these views.
    target.et_bank_num = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'et_bank_num'", AppCompatEditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", AppCompatEditText.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", AppCompatEditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", AppCompatEditText.class);
    target.tv_key_hint = Utils.findRequiredViewAsType(source, R.id.tv_key_hint, "field 'tv_key_hint'", AppCompatTextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
    target.tv_cash_money = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'tv_cash_money'", AppCompatTextView.class);
    // The tv_bank_name id fills the tv_brank_name field, as the annotation in the activity
    // declares.
    target.tv_brank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_brank_name'", AppCompatTextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", AppCompatTextView.class);
    target.et_branch_bank = Utils.findRequiredViewAsType(source, R.id.et_branch_bank, "field 'et_branch_bank'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    WithdrawCashBankActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_bank_num = null;
    target.et_name = null;
    target.et_money = null;
    target.et_code = null;
    target.tv_key_hint = null;
    target.btn_submit = null;
    target.tv_cash_money = null;
    target.tv_brank_name = null;
    target.tv_city = null;
    target.et_branch_bank = null;

    // This class's fields are cleared before the base class clears its own.
    super.unbind();
  }
}
