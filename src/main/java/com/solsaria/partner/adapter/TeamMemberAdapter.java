/*
 * Binds team member rows with a name, the member's relation to the user, a level label and a
 * completed order count. Each branch writes a value, so no view keeps text from a recycled row.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.TeamMemberBean;

import java.util.List;

public class TeamMemberAdapter extends BaseQuickAdapter<TeamMemberBean.Data.lists, BaseViewHolder> {

    public TeamMemberAdapter(@LayoutRes int layoutResId, @Nullable List<TeamMemberBean.Data.lists> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, TeamMemberBean.Data.lists item) {


        // TextUtils.isEmpty treats null and "" alike, and both clear the name.
        if (!TextUtils.isEmpty(item.getUser_name())) {
            helper.setText(R.id.user_name, item.getUser_name());
        } else {
            helper.setText(R.id.user_name, "");
        }

        // 0 is self, 1 a direct fan, 2 an indirect fan. Other values clear team_type.
        if (item.getType() == 0) {
            helper.setText(R.id.team_type, "本人");
        } else if (item.getType() == 1) {
            helper.setText(R.id.team_type, "直属粉丝");
        } else if (item.getType() == 2) {
            helper.setText(R.id.team_type, "间接粉丝");
        } else {
            helper.setText(R.id.team_type, "");
        }

        // Only levels 3 and 2 get their own labels; every other level, including 0 and 1, gets the
        // 白银 label.
        if (item.getLevel() == 3) {
            helper.setText(R.id.high_name, "钻石");
        } else if (item.getLevel() == 2) {
            helper.setText(R.id.high_name, "黄金");
        } else {
            helper.setText(R.id.high_name, "白银");
        }
        // The count is printed as a plain decimal, e.g. 7 becomes "7".
        helper.setText(R.id.complete_order_num, String.format("%d", item.getComplete_order_num()));


    }
}
