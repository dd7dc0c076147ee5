/*
 * Binds redeemable rewards: an image, a name and a stock line suffixed with the points unit.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.ExchangeCenterBean;
import com.solsaria.partner.utils.glide.GlideUtils;

import java.util.List;

/**
 * 兑换中心适配器
 */
public class ExchangeCenterAdapter extends BaseQuickAdapter<ExchangeCenterBean.Data,BaseViewHolder> {

    public ExchangeCenterAdapter(int layoutResId, @Nullable List<ExchangeCenterBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeCenterBean.Data item) {

        // Any image string containing http is treated as a full URL. Otherwise it is treated as a
        // path and appended directly after the fixed storage host.
        if (item.getImage().contains("http")) {
            GlideUtils.loadCard(mContext,item.getImage(), (ImageView) helper.getView(R.id.exchange_image));

        }else {
            GlideUtils.loadCard(mContext,"http://oss.example"+
                    item.getImage(), (ImageView) helper.getView(R.id.exchange_image));
        }

        helper.setText(R.id.exchange_name,item.getName());

        // The count is concatenated as-is, so a num of 5 shows 5车厘子.
        helper.setText(R.id.exchange_stock,item.getNum()+"车厘子");
    }
}
