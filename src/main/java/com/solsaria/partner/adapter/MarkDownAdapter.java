/*
 * Binds one special-price car per vertical row: picture, earnings, model name, sale price and
 * market price, with the market price struck through.
 */
package com.solsaria.partner.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.SpecialPriceBean;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.glide.GlideUtils;

import java.util.List;

/**
 * 本月直降（竖向），卡片同 RecommendedAdapter，素材、分享按钮为子控件点击。
 */
public class MarkDownAdapter extends BaseQuickAdapter<SpecialPriceBean.Special, BaseViewHolder> {
    public MarkDownAdapter(int layoutResId, @Nullable List<SpecialPriceBean.Special> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialPriceBean.Special item) {
        GlideUtils.load(mContext, item.getImage(), (ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_revenue, StringUtils.strFormat(R.string.tv_revenue2, item.getEarn_money()));
        // Vehicle name and cx_title are joined with nothing between them.
        helper.setText(R.id.tv_car_type, item.getVehicle_name() + item.getCx_title());
        helper.setText(R.id.tv_51_price, StringUtils.strFormat(R.string.tv_51price2, item.getReal_price()));
        // The following line ORs the strike-through flag into the paint's current flags, so the
        // other flags already set stay on; every row sets it, so recycled rows stay consistent.
        helper.setText(R.id.tv_market_price, StringUtils.strFormat(R.string.tv_market_price1, item.getMarket_price()));
        ((AppCompatTextView) helper.getView(R.id.tv_market_price)).getPaint().setFlags(((AppCompatTextView) helper.getView(R.id.tv_market_price)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        // These are child clicks, reported to the adapter's item-child listener with the view id,
        // so the caller tells material from share by id.
        helper.addOnClickListener(R.id.btn_material).addOnClickListener(R.id.btn_share);
    }
}
