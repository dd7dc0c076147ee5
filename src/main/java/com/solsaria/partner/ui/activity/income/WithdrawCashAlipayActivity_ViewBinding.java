/*
 * Binds and unbinds the seven form views of WithdrawCashAlipayActivity by resource id. It extends
 * the base toolbar binding, so the parent's views are bound first and released last. Each field is
 * looked up with a required-view helper, so the layout must contain every id with a matching
 * widget type before the activity can use the form.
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

public class WithdrawCashAlipayActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private WithdrawCashAlipayActivity target;

    @UiThread
    public WithdrawCashAlipayActivity_ViewBinding(WithdrawCashAlipayActivity target) {
        // Uses the window's decor view as the search root, so the content layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawCashAlipayActivity_ViewBinding(WithdrawCashAlipayActivity target, View source) {
        super(target, source);

        this.target = target;

        // Assignments write directly into the activity's package-visible fields, which is why
        // those fields are not private.
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", AppCompatEditText.class);
        target.tv_cash_money = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'tv_cash_money'", AppCompatTextView.class);
        target.et_bank_account = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'et_bank_account'", AppCompatEditText.class);
        target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", AppCompatEditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", AppCompatEditText.class);
        target.tv_key_hint = Utils.findRequiredViewAsType(source, R.id.tv_key_hint, "field 'tv_key_hint'", AppCompatTextView.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        WithdrawCashAlipayActivity target = this.target;
        // Clearing target first makes a second unbind throw IllegalStateException rather than
        // nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_name = null;
        target.tv_cash_money = null;
        target.et_bank_account = null;
        target.et_money = null;
        target.et_code = null;
        target.tv_key_hint = null;
        target.btn_submit = null;

        super.unbind();
    }
}
