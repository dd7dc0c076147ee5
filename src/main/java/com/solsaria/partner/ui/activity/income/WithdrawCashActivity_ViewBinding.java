/*
 * Binds and unbinds the four text views of WithdrawCashActivity by resource id, extending the base
 * toolbar binding so the parent's views are bound first and released last.
 */
package com.solsaria.partner.ui.activity.income;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity_ViewBinding;

public class WithdrawCashActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {

    private WithdrawCashActivity target;

    @UiThread
    public WithdrawCashActivity_ViewBinding(WithdrawCashActivity activity) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawCashActivity_ViewBinding(WithdrawCashActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
        target.tv_alipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tv_alipay'", AppCompatTextView.class);
        target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", AppCompatTextView.class);
        target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        WithdrawCashActivity target = this.target;
        // Clearing target first makes a second unbind fail fast with IllegalStateException instead
        // of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_alipay = null;
        target.tv_wechat = null;
        target.tv_bank = null;

        super.unbind();
    }
}
