/*
 * Lists car brands, one row per entry, each row showing the brand's logo image and its name.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.HomeBean;

import java.util.List;

public class BrandAdapter extends BaseQuickAdapter<HomeBean.Data.Condition.Brand, BaseViewHolder> {


    public BrandAdapter(int layoutResId, @Nullable List<HomeBean.Data.Condition.Brand> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.Data.Condition.Brand item) {
        // Glide loads the value from getBrand_car_logo into iv_image asynchronously; the cast
        // needs that view to be an AppCompatImageView in the row layout.
        Glide.with(mContext).load(item.getBrand_car_logo()).into((AppCompatImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_name,item.getBrand_name());
    }
}
