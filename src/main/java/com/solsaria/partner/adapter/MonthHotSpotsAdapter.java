/*
 * Row count follows the list size, but convert binds nothing, so every row looks the same whatever
 * the item.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.bean.MonthHotSpotsBean;

import java.util.List;

/**
 * 月度热点，行布局同 RecentHotSpotsAdapter；MonthHotSpotsBean 没有字段，行显示布局自带的文字。
 */
public class MonthHotSpotsAdapter extends BaseQuickAdapter<MonthHotSpotsBean, BaseViewHolder> {
    public MonthHotSpotsAdapter(int layoutResId, @Nullable List<MonthHotSpotsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Left empty because the item has nothing to bind.
     */
    @Override
    protected void convert(BaseViewHolder helper, MonthHotSpotsBean item) {
    }
}
