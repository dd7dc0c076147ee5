/*
 * Shows reward log rows: the contributing vehicle title after a fixed label, then the p_nickname
 * and tiche_time values. Every view that convert touches is written on each bind, so a recycled
 * row never keeps text from the item it showed before.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.RewardItemBean;

import java.util.List;

public class RewardItemAdapter extends BaseQuickAdapter<RewardItemBean.Data.logs, BaseViewHolder> {

    public RewardItemAdapter(@LayoutRes int layoutResId, @Nullable List<RewardItemBean.Data.logs> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardItemBean.Data.logs item) {
        // String.format puts the title after the label, e.g. a title value "X" shows as the label
        // followed by "X".
        helper.setText(R.id.vehicle_title, String.format("贡献车型：%s", item.getVehicle_title()));
        // The nickname and the time are set only when the value is neither null nor "". Otherwise
        // the view is cleared.
        if (null != item.getP_nickname() && !item.getP_nickname().equals("")) {
            helper.setText(R.id.p_nickname, item.getP_nickname());
        } else {
            // Writing "" instead of skipping the call matters because rows are recycled, and the
            // holder would otherwise still show the previous item's nickname.
            helper.setText(R.id.p_nickname, "");
        }
        if (null != item.getTiche_time() && !item.getTiche_time().equals("")) {
            helper.setText(R.id.tiche_time, item.getTiche_time());
        } else {
            helper.setText(R.id.tiche_time, "");
        }
    }
}
