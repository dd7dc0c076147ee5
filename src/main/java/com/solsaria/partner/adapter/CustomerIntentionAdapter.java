/*
 * Binds intention orders as expandable cards. item.isSelect() drives the arrow icon, the expand or
 * collapse text, its colour, and whether the detail layout is shown. The adapter only reads that
 * flag; toggling it and refreshing the row happen outside. Delete, edit and order buttons are
 * registered as child clicks for the host's child-click listener.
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
 * 意向订单适配器
 */
public class CustomerIntentionAdapter extends
        BaseQuickAdapter<CustomerOrderBean.Data.IntentionUserVehicle, BaseViewHolder> {
    
    public CustomerIntentionAdapter(int layoutResId, @Nullable List<CustomerOrderBean.Data.IntentionUserVehicle> data) {
        super(layoutResId, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, CustomerOrderBean.Data.IntentionUserVehicle item) {
        
        /*展开/收起*/
        AppCompatTextView tv_expand =  helper.getView(R.id.tv_expand);
        tv_expand.setCompoundDrawablePadding(10);

        // Both arrows are loaded on every bind. setCompoundDrawables draws with each drawable's
        // existing bounds, so each is sized to its minimum width and height first.
        Drawable arrows = BaseApplication.instance.getResources().getDrawable(R.mipmap.arrowright_icon);
        arrows.setBounds(0, 0, arrows.getMinimumWidth(), arrows.getMinimumHeight());
        Drawable arrowsUp = BaseApplication.instance.getResources().getDrawable(R.mipmap.arrowup_icon);
        arrowsUp.setBounds(0, 0, arrowsUp.getMinimumWidth(), arrowsUp.getMinimumHeight());

        tv_expand.setCompoundDrawables(null, null, item.isSelect() ? arrowsUp : arrows, null);
        helper.setText(R.id.tv_expand, item.isSelect() ? "收起" : "展开");
        helper.setTextColor(R.id.tv_expand, item.isSelect() ?
                BaseApplication.instance.getResources().getColor(R.color.color_00af68) :
                BaseApplication.instance.getResources().getColor(R.color.color_666666));
        // Selected cards show the detail layout; unselected ones hide it completely.
        helper.setGone(R.id.mItemsLayout,item.isSelect());

        /*车辆名称*/
        helper.setText(R.id.vehicle_title,item.getVehicle_title());

        /*意向订单*/
        helper.setText(R.id.tv_order_name,"意向订单："+item.getCreated_at());

        /*车身颜色*/
        helper.setText(R.id.wg_color, String.format("车身颜色：%s", item.getWg_color()));

        /*内饰颜色*/
        helper.setText(R.id.ns_color, String.format("内饰颜色：%s", item.getNs_color()));

        /*车价*/
        helper.setText(R.id.pt_price, String.format("车价：%s 万", item.getGuide_price()));

        // Only buy types 2 and 3 get a plan label; any other value leaves the view's previous
        // text.
        if (item.getBuy_type() == 2 ){
            helper.setText(R.id.buy_type,"实惠供");
        }else if (item.getBuy_type() == 3){
            helper.setText(R.id.buy_type,"省心供");
        }

        // Counts and amounts are inserted via %s, so their string form is shown as-is; for
        // example, a term of 36 becomes 36 期.
        helper.setText(R.id.qishu, String.format("%s 期", item.getQishu()));

        helper.setText(R.id.self_pay_money, String.format("%s 元", item.getSelf_pay_money()));

        helper.addOnClickListener(R.id.btn_delete)
                .addOnClickListener(R.id.btn_edit)
                .addOnClickListener(R.id.btn_order);

    }

}
