/*
 * Fills an order row from OrderItemBean.Data with its number, customer, vehicle and order time. It
 * then picks the status label, and whether the pay_money button shows, from status and pay_status.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.OrderItemBean;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderItemBean.Data, BaseViewHolder> {
    public OrderListAdapter(int layoutResId, @Nullable List<OrderItemBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemBean.Data item) {
        // pay_money is wired as a child click on every row; the status branch below decides
        // whether the button is visible at all.
        helper.addOnClickListener(R.id.pay_money);
        helper.setText(R.id.order_no, String.format("订单号  %s", item.getOrder_no()));
        helper.setText(R.id.kh_name, String.format("客户姓名：%s", item.getKh_name()));
        helper.setText(R.id.vehicle_title, item.getVehicle_title());
        helper.setText(R.id.created_at, String.format("下单时间：%s", item.getCreated_at()));
        //订单状态
        //status 1：审核中（待支付/已支付） 2：流转中 3：已成交
        if (item.getStatus() == 1) {
            // Under status 1, a pay_status of 0 means unpaid, so the label reads 待支付 and the pay
            // button is shown; any other pay_status hides it.
            if (item.getPay_status() == 0) {
                helper.setText(R.id.order_status, "待支付");
                helper.setGone(R.id.pay_money,true);
            } else {
                helper.setText(R.id.order_status, "已支付");
                helper.setGone(R.id.pay_money,false);
            }
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.order_status, "流转中");
            helper.setGone(R.id.pay_money, false);
            helper.setGone(R.id.re_btn, false);
        } else if (item.getStatus() == 3) {
            // Finished orders show the earning itself as the status text by plain concatenation,
            // so an earning of 200 reads "+200".
            helper.setText(R.id.order_status, "+" + item.getEarning_money());
            helper.setGone(R.id.pay_money, false);
            helper.setGone(R.id.re_btn, false);
        }
    }

}
