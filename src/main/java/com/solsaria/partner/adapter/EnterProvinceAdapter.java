/*
 * Binds ProvinceBean items to a name label and marks the selected province by colouring its text
 * red instead of black.
 */
package com.solsaria.partner.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.ProvinceBean;

import java.util.List;

public class EnterProvinceAdapter extends BaseQuickAdapter<ProvinceBean, BaseViewHolder> {

    public EnterProvinceAdapter(int layoutResId, @Nullable List<ProvinceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceBean item) {
        helper.setText(R.id.tv_city, item.getName());
        // Both branches set a colour, so a recycled row that was selected is reset to black when
        // its new item is not.
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_city, Color.parseColor("#f92447"));
        } else {
            helper.setTextColor(R.id.tv_city, Color.parseColor("#000000"));
        }
    }
}
