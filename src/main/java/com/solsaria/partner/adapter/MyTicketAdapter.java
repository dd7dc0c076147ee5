/*
 * Renders coupon rows from TicketBean.Data. Status 0 gets the red card, a visible send_ticket
 * button wired as a child click, and no status badge. Any other status gets the grey card, hides
 * send_ticket and shows the img_status badge, whose image is picked for 1 or 2. Name, face value,
 * source and two timestamps formatted by DateUtils.stampToDate2 are then set on every row whatever
 * its status.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.TicketBean;
import com.solsaria.partner.utils.DateUtils;

import java.util.List;

public class MyTicketAdapter extends BaseQuickAdapter<TicketBean.Data, BaseViewHolder> {
    public MyTicketAdapter(int layoutResId, @Nullable List<TicketBean.Data> data) {
        super(layoutResId, data);
    }

    /**
     * In this library setGone(id, true) shows a view and false removes it from layout; both
     * branches set all three toggled views, so a reused row never keeps the previous coupon's
     * visibility.
     */
    @Override
    protected void convert(BaseViewHolder helper, TicketBean.Data item) {
        //ticket_status 0:未使用,1:已使用,2:已失效

        //0可使用 未使用
        if (item.getTicket_status() == 0) {
            //未使用背景样式
            helper.setBackgroundRes(R.id.ll_card, R.drawable.selector_ticket_red);
            // Only unused coupons register send_ticket, and its clicks reach the adapter's
            // child-click listener together with this row's position.
            helper.addOnClickListener(R.id.send_ticket);
            //已失效图片显示隐藏
            helper.setGone(R.id.img_view, false);
            //未使用 赠送图片显示隐藏
            helper.setGone(R.id.send_ticket, true);
            //状态图片显示隐藏
            helper.setGone(R.id.img_status, false);
        }
        //已失效 || 已使用
        else {
            //已失效/已使用背景样式
            helper.setBackgroundRes(R.id.ll_card, R.drawable.selector_ticket_grey);
            //状态图片显示隐藏
            helper.setGone(R.id.img_status, true);
            //已失效图片显示隐藏
            helper.setGone(R.id.img_view, false);
            //未使用 赠送图片显示隐藏
            helper.setGone(R.id.send_ticket, false);

            //已失效
            if (item.getTicket_status() == 2) {
                // The badge image is applied as the view's background, not as its image source.
                helper.setBackgroundRes(R.id.img_status, R.mipmap.icon_invalied);
            }
            //已使用
            else if (item.getTicket_status() == 1) {
                helper.setBackgroundRes(R.id.img_status, R.mipmap.icon_used);
            }
        }
        //优惠券名称
        helper.setText(R.id.tv_ticket_name, item.getTicket_name());
        //到期时间
        helper.setText(R.id.expire_date, String.format("到期时间：%s", DateUtils.stampToDate2(item.getTicket_expire())));
        //获取时间
        helper.setText(R.id.get_date, String.format("获得时间：%s", DateUtils.stampToDate2(item.getTicket_order_time())));
        //优惠券面额
        helper.setText(R.id.tv_price_img, item.getTicket_parvalue() + "");
        //来源
        helper.setText(R.id.source, String.format("来源：%s", item.getTicket_source()));
    }
}
