/*
 * Renders one earning record as a row. It colors the type label by the numeric type and shows the
 * date and the amount with a plus sign. It also shows an optional car title and an optional
 * contributor line, each of which collapses when its text is empty. The monthly revenue adapter
 * creates one of these for each month and passes in that month's records.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.RevenueChildBean;
import com.solsaria.partner.utils.StringUtils;

import java.util.List;

public class RevenueChildAdapter extends BaseQuickAdapter<RevenueChildBean, BaseViewHolder> {
    //1订单收益 2间接收益 3达量奖励 4伯乐奖励
    private final static String TYPE = "直接收益";
    private final static String TYPE1 = "间接收益";
    private final static String TYPE2 = "达量奖励";
    private final static String TYPE3 = "伯乐奖励";

    public RevenueChildAdapter(int layoutResId, @Nullable List<RevenueChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RevenueChildBean item) {
        // Types 1 and 2 share color_014fd1, type 3 uses color_f50000 and type 4 uses color_e9c601;
        // the label text itself comes from getEarning_type further down, not from the type number.
        switch (item.getType()) {
            case 1://订单
            case 2://间接
                helper.setTextColor(R.id.tv_revenue_type, mContext.getResources().getColor(R.color.color_014fd1));
                break;
            case 3://达量
                helper.setTextColor(R.id.tv_revenue_type, mContext.getResources().getColor(R.color.color_f50000));
                break;
            case 4://伯乐
                helper.setTextColor(R.id.tv_revenue_type, mContext.getResources().getColor(R.color.color_e9c601));
                break;
        }
        // An empty date clears tv_month, so a reused row does not show an older date.
        if(!TextUtils.isEmpty(item.getEarning_date())) {
            helper.setText(R.id.tv_month, item.getEarning_date());
        } else {
            helper.setText(R.id.tv_month, "");
        }
        // The amount gets a leading plus through the "+%s" pattern, so an amount of 12.5 shows as
        // "+12.5".
        helper.setText(R.id.tv_revenue, StringUtils.strFormat("+%s", item.getEarning_money()));
        helper.setText(R.id.tv_revenue_type, item.getEarning_type());
        // When the title is empty it is removed from layout so the row shrinks, and the else
        // branch shows it again because rows are reused.
        if (TextUtils.isEmpty(item.getEarning_title())) {
            helper.setGone(R.id.tv_car_type, false);
        } else {
            helper.setGone(R.id.tv_car_type, true);
            helper.setText(R.id.tv_car_type, item.getEarning_title());
        }

        if (TextUtils.isEmpty(item.getEarning_username())) {
            helper.setGone(R.id.tv_name, false);
        } else {
            helper.setGone(R.id.tv_name, true);
            // The contributor name is shown after the fixed 贡献人： prefix, and the view is removed
            // from layout when the name is empty.
            helper.setText(R.id.tv_name, "贡献人：" + item.getEarning_username());
        }
    }

}
