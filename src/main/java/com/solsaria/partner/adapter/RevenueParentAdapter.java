/*
 * Shows one block per month with its label and total, and nests a RecyclerView of that month's
 * earning records taken from getLogs. Tapping a record opens a detail screen chosen by the
 * record's type and passes its log_id as an extra. Types 1 and 2 open OrderIncomeActivity, while
 * types 3 and 4 open RewardDetailActivity.
 */
package com.solsaria.partner.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.RevenueChildBean;
import com.solsaria.partner.bean.RevenueParentBean;
import com.solsaria.partner.ui.activity.revenue.OrderIncomeActivity;
import com.solsaria.partner.ui.activity.revenue.RewardDetailActivity;
import com.solsaria.partner.utils.StringUtils;

import java.util.List;

public class RevenueParentAdapter extends BaseQuickAdapter<RevenueParentBean, BaseViewHolder> {
    public RevenueParentAdapter(int layoutResId, @Nullable List<RevenueParentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RevenueParentBean item) {
        helper.setText(R.id.tv_month, item.getEarning_month());
        // The total gets the 月度收益+ prefix, so a month total of 300 reads 月度收益+300.
        helper.setText(R.id.tv_revenue, StringUtils.strFormat("月度收益+%s", item.getM_sum()));

        // A new child adapter and click listener are built on every bind, so a reused month block
        // never keeps the previous month's records.
        RevenueChildAdapter adapter = new RevenueChildAdapter(R.layout.recycler_item_revenue_child, item.getLogs());
        ((RecyclerView) helper.getView(R.id.recyclerView)).setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            // position indexes this month's records, so it is used directly on item.getLogs(),
            // where item is the month captured from the enclosing convert call.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (((RevenueChildBean) item.getLogs().get(position)).getType()) {
                    //1订单收益 2间接 3达量 4伯乐
                    case 1:
                    case 2:
                        // Types 1 and 2 fall through to the same branch and open
                        // OrderIncomeActivity with only the log_id extra.
                        Intent intent = new Intent();
                        intent.setClass(mContext, OrderIncomeActivity.class);
                        intent.putExtra("log_id", ((RevenueChildBean) item.getLogs().get(position)).getLog_id());
                        mContext.startActivity(intent);
                        break;
                    case 4:
                        Intent intent1 = new Intent();
                        intent1.setClass(mContext, RewardDetailActivity.class);
                        intent1.putExtra("log_id", ((RevenueChildBean) item.getLogs().get(position)).getLog_id());
                        mContext.startActivity(intent1);
                        break;
                    // Type 3 opens the same screen as type 4 and also passes isShow true, so its
                    // car list is shown. Any other type does nothing.
                    case 3:
                        Intent intent2 = new Intent();
                        intent2.setClass(mContext, RewardDetailActivity.class);
                        intent2.putExtra("isShow", true);
                        intent2.putExtra("log_id", ((RevenueChildBean) item.getLogs().get(position)).getLog_id());
                        mContext.startActivity(intent2);
                        break;
                }

            }
        });
    }


}
