/*
 * Binds one team revenue row per list entry: convert copies the member's name, team size, this
 * month's contribution and total contribution into the row's text views. BaseQuickAdapter calls
 * convert for each row it binds, and the method keeps no state between rows.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.TeamLogsBean;
import com.solsaria.partner.utils.StringUtils;

import java.util.List;

public class RevenueTeamAdapter extends BaseQuickAdapter<TeamLogsBean.Data.Lists, BaseViewHolder> {

    public RevenueTeamAdapter(@LayoutRes int layoutResId, @Nullable List<TeamLogsBean.Data.Lists> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamLogsBean.Data.Lists item) {
        helper.setText(R.id.tv_name, item.getUser_name());
        helper.setText(R.id.tv_team_number, StringUtils.strFormat("%s", item.getTeam_member_num()));
        // The month figure uses a pattern with a leading "+", while the team size and total use a
        // bare "%s".
        helper.setText(R.id.tv_month_contribute, StringUtils.strFormat("+%s", item.getThis_month_contribution_money()));
        helper.setText(R.id.tv_total_contribute, StringUtils.strFormat("%s", item.getTotal_contribution_money()));
    }
}
