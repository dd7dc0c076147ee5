/*
 * Binds car listings to rows: image, title, prices, earnings text and badges. Taps on two row
 * buttons are forwarded to the adapter's child-click listener. Badge visibility depends first on
 * the promotion flag and then on the new-listing flag.
 */
package com.solsaria.partner.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.CarItemBean;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.glide.GlideUtils;

import java.util.List;

public class CarItemAdapter extends BaseQuickAdapter<CarItemBean.Data, BaseViewHolder> {


    public CarItemAdapter(int layoutResId, @Nullable List<CarItemBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CarItemBean.Data item) {
        // These taps go to the item-child click listener set on this adapter, not to the row click
        // listener.
        helper.addOnClickListener(R.id.btn_material).addOnClickListener(R.id.btn_share);
        GlideUtils.load(mContext, item.getList_img(), ((ImageView) helper.getView(R.id.iv_icon)));

        helper.setText(R.id.cx_title, item.getCx_title());
        // Prices are shown in units of 万; for example, pt_price 12.5 gives "￥12.5万 / ".
        helper.setText(R.id.pt_price, "￥" + item.getPt_price() + "万 / ");
        // With guide_price 15 this reads "指导价：15万". The next statement strikes the text through by
        // OR-ing the strike flag into the paint's existing flags, so other paint flags are kept.
        helper.setText(R.id.guide_price, "指导价：" + item.getGuide_price() + "万");
        helper.setText(R.id.earn_money, StringUtils.strFormat(R.string.tv_revenue, item.getEarn_money()));
        ((AppCompatTextView) helper.getView(R.id.guide_price)).getPaint().setFlags(((AppCompatTextView) helper.getView(R.id.guide_price)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Type 1 gets the market-price label; every other value, 0 included, gets the
        // special-price label.
        if (item.getMarket_or_special_type() == 1) {
            helper.setText(R.id.tv_market_or_special_type, "市场价车");
        } else {
            helper.setText(R.id.tv_market_or_special_type, "特价车");
        }


        // setGone(id, true) shows a view and false hides it. Any nonzero promotion value shows the
        // promotion icon and the reduction text (reduce_price 2 gives "降2") and hides the
        // new-listing icon. Otherwise both promotion views are hidden, and the new-listing icon
        // shows only when is_shangxing is 1. Each branch sets all three views, so recycled rows
        // don't keep an earlier item's badges.
        if (item.getIs_promotion() != 0) {
            helper.setGone(R.id.iv_cuxiao, true);
            helper.setGone(R.id.reduce_price, true);
            helper.setGone(R.id.iv_shangxin, false);
            helper.setText(R.id.reduce_price, "降" + item.getReduce_price());
        } else {
            helper.setGone(R.id.iv_cuxiao, false);
            helper.setGone(R.id.reduce_price, false);
            if (item.getIs_shangxing() == 1) {
                helper.setGone(R.id.iv_shangxin, true);
            } else {
                helper.setGone(R.id.iv_shangxin, false);
            }
        }
    }
}
