/*
 * Binds four labelled figures per plan row and swaps the row background by isSelect, so a
 * selection change shows once the row is refreshed.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.MoreFanganBean;

import java.util.List;

/**
 * One financing plan per row (deposit, monthly payment, periods, final payment); the selected row
 * is highlighted.
 */
public class MoreFanganAdapter extends BaseQuickAdapter<MoreFanganBean, BaseViewHolder> {

    public MoreFanganAdapter(int layoutResId, @Nullable List<MoreFanganBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreFanganBean item) {
        helper.setText(R.id.tv_baozhengjin, String.format("保证金 %s元", item.getBaozhegjin()));
        helper.setText(R.id.tv_yuegong, String.format("月供 %s元", item.getYuegong()));
        helper.setText(R.id.tv_qishu, String.format("%s期", item.getQishu()));
        // %.0f needs a float or double and rounds half up, so 1999.5 shows as 尾款 2000元; the other
        // three use %s and accept any type.
        helper.setText(R.id.tv_chaoezifu, String.format("尾款 %.0f元", item.getOverpay_money()));
        helper.setBackgroundRes(R.id.ll_buy_type_bg, item.isSelect() ? R.drawable.flow_layout_select_bg : R.drawable.flow_layout_dis_bg);
    }
}
