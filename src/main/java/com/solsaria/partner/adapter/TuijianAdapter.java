/*
 * Binds recommended vehicle rows: a combined title, the real price, a struck-through market price,
 * earnings text and an image loaded with a loading placeholder. The material and share buttons are
 * registered as child click targets.
 */
package com.solsaria.partner.adapter;

import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.RecommendsBean;
import com.solsaria.partner.utils.StringUtils;

import java.util.List;

public class TuijianAdapter extends BaseQuickAdapter<RecommendsBean.Data, BaseViewHolder> {
    public TuijianAdapter(@LayoutRes int layoutResId, @Nullable List<RecommendsBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendsBean.Data item) {

        helper.addOnClickListener(R.id.btn_material)
                .addOnClickListener(R.id.btn_share);
        // The two strings are joined with no separator between them.
        helper.setText(R.id.cx_title, item.getCx_title() + item.getVehicle_name());
        // e.g. real_price 10.8 shows "￥10.8万 / ", and market_price 12 shows "指导价：12万".
        helper.setText(R.id.pt_price, "￥" + item.getReal_price() + "万 / ");
        helper.setText(R.id.guide_price, "指导价：" + item.getMarket_price() + "万");
        AppCompatTextView origin_price = helper.getView(R.id.guide_price);
        //删除线
        origin_price.getPaint().setFlags(origin_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.earn_money, StringUtils.strFormat(R.string.tv_revenue, item.getEarn_money()));

        // A new RequestOptions on each bind carries only the placeholder that shows while the
        // image loads.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.bg_loading);

        // The cast expects iv_icon to be an AppCompatImageView in the layout, and
        // Glide.with(mContext) ties the request to that context.
        Glide.with(mContext).load(item.getImage()).apply(requestOptions).into((AppCompatImageView) helper.getView(R.id.iv_icon));
    }
}
