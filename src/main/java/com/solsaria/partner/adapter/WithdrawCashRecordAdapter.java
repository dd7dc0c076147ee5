/*
 * Shows withdrawal records: time, amount and status message, each copied from the bean with no
 * formatting.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.WithdrawCashRecordBean;

import java.util.List;

public class WithdrawCashRecordAdapter extends BaseQuickAdapter<WithdrawCashRecordBean.Data.Withdraw, BaseViewHolder> {
    public WithdrawCashRecordAdapter(@LayoutRes int layoutResId, @Nullable List<WithdrawCashRecordBean.Data.Withdraw> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawCashRecordBean.Data.Withdraw item) {
        // No date parsing happens here; the row shows ctime as given.
        helper.setText(R.id.tv_time, item.getCtime());
        helper.setText(R.id.tv_money, item.getMoney());
        // The status text comes from msg as given, with no mapping of codes to labels.
        helper.setText(R.id.tv_status, item.getMsg());
    }
}
