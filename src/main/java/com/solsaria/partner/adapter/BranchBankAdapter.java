/*
 * Supplies branch bank entries to a list, one row per entry, inflating the row layout the caller
 * passes to the constructor.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.bean.BranchBankBean;

import java.util.List;

public class BranchBankAdapter extends BaseQuickAdapter<BranchBankBean.Data, BaseViewHolder> {


    public BranchBankAdapter(int layoutResId, @Nullable List<BranchBankBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BranchBankBean.Data item) {
    }
}
