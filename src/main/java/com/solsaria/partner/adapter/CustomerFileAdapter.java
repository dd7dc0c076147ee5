/*
 * Binds customer records to rows showing name, mobile number and a type label. Type 1 shows the
 * potential-user label and type 2 the ordered-user label. Any other type leaves the label view
 * untouched, so it keeps whatever a recycled row last showed.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.CustomerFileBean;

import java.util.List;

/**
 * 客户档案适配器
 */
public class CustomerFileAdapter extends BaseQuickAdapter<CustomerFileBean.Data, BaseViewHolder> {
    public CustomerFileAdapter(int layoutResId, @Nullable List<CustomerFileBean.Data> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerFileBean.Data item) {

        helper.setText(R.id.user_name, item.getUser_name());

        if (item.getType() == 1){
            helper.setText(R.id.user_type, "潜在用户");

        }else if (item.getType() == 2){
            helper.setText(R.id.user_type, "已下单用户");
        }

        helper.setText(R.id.user_mobile, item.getUser_mobile());

    }

}
