/*
 * Lists HomeBean price condition entries and shows only each entry's name in tv_name.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.HomeBean;

import java.util.List;

/**
 * 选车adapter
 */

public class XuancheAdapter extends BaseQuickAdapter<HomeBean.Data.Condition.Price, BaseViewHolder> {


    public XuancheAdapter(@LayoutRes int layoutResId, @Nullable List<HomeBean.Data.Condition.Price> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.Data.Condition.Price item) {

        // No child click targets are registered, so a tap reaches only the adapter's whole-item
        // click listener, if one is set.
        helper.setText(R.id.tv_name, item.getName());

    }
}
