/*
 * Binds a recommended car row much like the partner invite list. It shows the image, the revenue,
 * the joined vehicle and model title, and two prices with the market price struck through. It also
 * wires two child-click buttons, btn_material and btn_share.
 */
package com.solsaria.partner.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.RecommendsBean;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.glide.GlideUtils;

import java.util.List;

public class RecommendedAdapter extends BaseQuickAdapter<RecommendsBean.Data, BaseViewHolder> {
    public RecommendedAdapter(int layoutResId, @Nullable List<RecommendsBean.Data> data) {
        super(layoutResId, data);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void convert(BaseViewHolder helper, RecommendsBean.Data item) {
        GlideUtils.load(mContext, item.getImage(), (ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_revenue, StringUtils.strFormat(R.string.tv_revenue2, item.getEarn_money()));
        helper.setText(R.id.tv_car_type, item.getVehicle_name() + item.getCx_title());
        helper.setText(R.id.tv_51_price, StringUtils.strFormat(R.string.tv_51price2, item.getReal_price()));
        // The following statement ORs STRIKE_THRU_TEXT_FLAG into the market price view's existing
        // paint flags, so that price is drawn struck through.
        helper.setText(R.id.tv_market_price, StringUtils.strFormat(R.string.tv_market_price1, item.getMarket_price()));
        ((AppCompatTextView) helper.getView(R.id.tv_market_price)).getPaint().setFlags(((AppCompatTextView) helper.getView(R.id.tv_market_price)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        // addOnClickListener returns the holder, so both ids can be chained, and the host tells
        // the two buttons apart by view id in its child-click listener.
        helper.addOnClickListener(R.id.btn_material).addOnClickListener(R.id.btn_share);
    }

}
