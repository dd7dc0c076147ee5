/*
 * Binds the six view fields of ExchangeDetailActivity on top of the bindings made by
 * BaseTitleRightActivity_ViewBinding, and releases them in the reverse of that layering on unbind.
 */
package com.solsaria.partner.ui.activity.exchange;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;

public class ExchangeDetailActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
    private ExchangeDetailActivity target;

    @UiThread
    public ExchangeDetailActivity_ViewBinding(ExchangeDetailActivity target) {
        // Delegates with the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeDetailActivity_ViewBinding(ExchangeDetailActivity target, View source) {
        // The base class binds its own fields first, from the same root, before this class assigns
        // its fields.
        super(target, source);
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view has another
        // class, and names the field in the message.
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", AppCompatButton.class);
        target.tv_select_num = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tv_select_num'", AppCompatTextView.class);
        target.exchange_image = Utils.findRequiredViewAsType(source, R.id.exchange_image, "field 'exchange_image'", AppCompatImageView.class);
        target.exchange_name = Utils.findRequiredViewAsType(source, R.id.exchange_name, "field 'exchange_name'", AppCompatTextView.class);
        target.exchange_price = Utils.findRequiredViewAsType(source, R.id.exchange_price, "field 'exchange_price'", AppCompatTextView.class);
        target.present_stock = Utils.findRequiredViewAsType(source, R.id.present_stock, "field 'present_stock'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ExchangeDetailActivity target = this.target;
        // A second unbind is rejected because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.button = null;
        target.tv_select_num = null;
        target.exchange_image = null;
        target.exchange_name = null;
        target.exchange_price = null;
        target.present_stock = null;

        // Base fields are cleared after this class's own fields, the reverse of the constructor's
        // order.
        super.unbind();
    }
}
