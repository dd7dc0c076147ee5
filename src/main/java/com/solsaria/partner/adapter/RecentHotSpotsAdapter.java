/*
 * Binds rows of RecentHotSpotsBean but never reads the item, writing the same fixed today and
 * seven-day visit counts into every row.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.RecentHotSpotsBean;

import java.util.List;

public class RecentHotSpotsAdapter extends BaseQuickAdapter<RecentHotSpotsBean, BaseViewHolder> {
    public RecentHotSpotsAdapter(int layoutResId, @Nullable List<RecentHotSpotsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Because the item is ignored, only the list's size decides how many identical rows appear.
     */
    @Override
    protected void convert(BaseViewHolder helper, RecentHotSpotsBean item) {
        //今日访问
        helper.setText(R.id.tv_visit_number,"今日访问：18");
        //七日访问
        helper.setText(R.id.tv_total_visit_number,"七日访问：35");
    }

}
