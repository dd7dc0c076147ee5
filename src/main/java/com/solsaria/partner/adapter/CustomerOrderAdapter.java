/*
 * Binds placed orders as expandable cards, using the same selected-flag scheme as the intention
 * list for arrow, label, colour and detail visibility. Each card shows the vehicle, an order
 * number followed by its flow status in full-width brackets, order time, colours, price,
 * plate-registration place, installment plan, term and monthly payment. No child clicks are
 * registered here, unlike the intention list.
 */
package com.solsaria.partner.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.base.BaseApplication;
import com.solsaria.partner.bean.CustomerOrderBean;

import java.util.List;

/**
 * 已下单适配器
 */
public class CustomerOrderAdapter extends BaseQuickAdapter<CustomerOrderBean.Data.orders, BaseViewHolder> {

    public CustomerOrderAdapter(int layoutResId, @Nullable List<CustomerOrderBean.Data.orders> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerOrderBean.Data.orders item) {

        /*展开/收起*/
        AppCompatTextView tv_expand =  helper.getView(R.id.tv_expand);
        tv_expand.setCompoundDrawablePadding(10);

        // Bounds must be set before setCompoundDrawables, which draws with each drawable's current
        // bounds; here they match the minimum size.
        Drawable arrows = BaseApplication.instance.getResources().getDrawable(R.mipmap.arrowright_icon);
        arrows.setBounds(0, 0, arrows.getMinimumWidth(), arrows.getMinimumHeight());
        Drawable arrowsUp = BaseApplication.instance.getResources().getDrawable(R.mipmap.arrowup_icon);
        arrowsUp.setBounds(0, 0, arrowsUp.getMinimumWidth(), arrowsUp.getMinimumHeight());

        tv_expand.setCompoundDrawables(null, null, item.isSelect() ? arrowsUp : arrows, null);
        helper.setText(R.id.tv_expand, item.isSelect() ? "收起" : "展开");
        helper.setTextColor(R.id.tv_expand, item.isSelect() ?
                BaseApplication.instance.getResources().getColor(R.color.color_00af68) :
                BaseApplication.instance.getResources().getColor(R.color.color_666666));
        helper.setGone(R.id.mItemsLayout,item.isSelect());

        /*下单车型*/
        helper.setText(R.id.vehicle_title, String.format("下单车型：%s", item.getVehicle_title()));

        /*订单编号*/
        helper.setText(R.id.tv_order_name,item.getOrder_no() + "（"+item.getFlow()+"）");

        /*下单时间*/
        helper.setText(R.id.ctime, String.format("下单时间：%s", item.getCtime()));

        /*车身颜色*/
        helper.setText(R.id.wg_color, String.format("车身颜色：%s", item.getWg_color()));

        /*内饰颜色*/
        helper.setText(R.id.ns_color, String.format("内饰颜色：%s", item.getNs_color()));

        /*车价*/
        helper.setText(R.id.pt_price, String.format("车价：%s 万", item.getPt_price()));

        // The place is inserted through %s, so a null value shows as the text null.
        helper.setText(R.id.sp_address, String.format("上牌地：%s", item.getSp_address()));

        // Only buy types 2 and 3 have a plan label; any other value keeps the text already in the
        // view.
        if (item.getBuy_type() == 2 ){
            helper.setText(R.id.buy_type,"分期方案：实惠供");
        }else if (item.getBuy_type() == 3){
            helper.setText(R.id.buy_type,"分期方案：省心供");
        }

        helper.setText(R.id.qishu, String.format("分期期数：%s 期", item.getQishu()));
        // The monthly payment is shown as its raw string form with no unit appended, unlike the
        // price and term lines.
        helper.setText(R.id.yuegong, String.format("月供：%s", item.getYuegong()));

    }

}
