/*
 * Shows a list of banks, one row per entry, using the row layout the caller passes in.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.BankBean;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<BankBean.Data, BaseViewHolder> {


    public BankAdapter(int layoutResId, @Nullable List<BankBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankBean.Data item) {
        // The layout given to the constructor must hold a view with id tv_item; only the bank's
        // name is written into the row.
        helper.setText(R.id.tv_item, item.getName());
    }
}
