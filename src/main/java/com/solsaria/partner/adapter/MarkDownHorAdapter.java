/*
 * A horizontal variant that binds only the picture, model name and sale price. It has no earnings,
 * market price or buttons, so its rows register no child clicks.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.SpecialPriceBean;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.glide.GlideUtils;

import java.util.List;

/**
 * 本月直降（横向，第 6 个起的最后 3 个）
 */
public class MarkDownHorAdapter extends BaseQuickAdapter<SpecialPriceBean.Special, BaseViewHolder> {
    public MarkDownHorAdapter(int layoutResId, @Nullable List<SpecialPriceBean.Special> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialPriceBean.Special item) {
        GlideUtils.load(mContext, item.getImage(), (ImageView) helper.getView(R.id.iv_image));
        // Name and cx_title are concatenated without a separator, as in the vertical list.
        helper.setText(R.id.tv_car_type, item.getVehicle_name() + item.getCx_title());
        helper.setText(R.id.tv_51_price, StringUtils.strFormat(R.string.tv_51price2, item.getReal_price()));
    }
}
