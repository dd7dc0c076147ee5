/*
 * Binds CityBean items to a single text view showing the city name, with no selection state. It
 * uses the same tv_city view id as the province list.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.CityBean;

import java.util.List;

public class EnterCityAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {

    public EnterCityAdapter(int layoutResId, @Nullable List<CityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean item) {

        helper.setText(R.id.tv_city, item.getName());

    }
}
