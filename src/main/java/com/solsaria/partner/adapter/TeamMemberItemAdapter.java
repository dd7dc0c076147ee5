/*
 * Binds team member detail rows: partner name, nickname, access count and completed order count,
 * with the right arrow hidden for type 0. Empty or null names are written as "", so a recycled row
 * shows no stale text.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.TeamMemberItemBean;

import java.util.List;

public class TeamMemberItemAdapter extends BaseQuickAdapter<TeamMemberItemBean.Data, BaseViewHolder> {

    public TeamMemberItemAdapter(@LayoutRes int layoutResId, @Nullable List<TeamMemberItemBean.Data> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, TeamMemberItemBean.Data item) {

        // setVisible(false) makes the arrow invisible but keeps its space in the layout, unlike
        // setGone, which would collapse it.
        if (item.getType() == 0) {
            helper.setVisible(R.id.img_right_back, false);
        } else {
            helper.setVisible(R.id.img_right_back, true);
        }

        // Null and empty names both clear the view.
        if (!TextUtils.isEmpty(item.getPartner_name())) {
            helper.setText(R.id.user_name, item.getPartner_name());
        } else {
            helper.setText(R.id.user_name, "");
        }

        if (!TextUtils.isEmpty(item.getNick_name())) {
            helper.setText(R.id.team_type, item.getNick_name());
        } else {
            helper.setText(R.id.team_type, "");
        }

        // In this row high_name holds the access count, not a level label, and team_type holds the
        // nickname.
        helper.setText(R.id.high_name, String.format("%d", item.getAccess_num()));

        helper.setText(R.id.complete_order_num, String.format("%d", item.getComplete_order_num()));


    }
}
