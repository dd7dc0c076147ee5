/*
 * ButterKnife binding for PaySuccessActivity. After the parent binding runs, it resolves four
 * views from the given root (the decor view by default) into the activity's fields. unbind nulls
 * those fields before the parent's own cleanup.
 */
package com.solsaria.partner.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity_ViewBinding;

public class PaySuccessActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Held only until unbind, which uses its null state to reject a second call.
     */
    private PaySuccessActivity target;

    @UiThread
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if its ID is absent or the view is not the declared type, so a layout
        // that drops one of these views fails at bind time.
        target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", AppCompatTextView.class);
        target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", AppCompatTextView.class);
        target.btn_home = Utils.findRequiredViewAsType(source, R.id.btn_home, "field 'btn_home'", AppCompatButton.class);
        target.btn_my_order = Utils.findRequiredViewAsType(source, R.id.btn_my_order, "field 'btn_my_order'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_pay_type = null;
        target.tv_pay_price = null;
        target.btn_home = null;
        target.btn_my_order = null;

        super.unbind();
    }
}
