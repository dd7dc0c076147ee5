/*
 * Shows the detail of one revenue reward. It reads a log id and a list flag from the launching
 * intent, requests that record, and fills the type, amount, time and remark views from the reply.
 * The reward rows are kept in one list that is handed to the adapter at creation and later cleared
 * and refilled in place by the callback. When the flag is false the list view is hidden and no
 * adapter is built. Request errors are shown as a short toast.
 */
package com.solsaria.partner.ui.activity.revenue;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.adapter.RewardItemAdapter;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;
import com.solsaria.partner.bean.RewardItemBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益的奖励详情
 */
public class RewardDetailActivity extends BaseTitleRightActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recycler_income;

    @BindView(R.id.earning_type)
    AppCompatTextView earning_type;

    @BindView(R.id.earning_money)
    AppCompatTextView earning_money;

    @BindView(R.id.earning_time)
    AppCompatTextView earning_time;

    @BindView(R.id.earning_remark)
    AppCompatTextView earning_remark;

    private RewardItemAdapter rewardItemAdapter;

    /**
     * Handed to the adapter when it is built; the callback refills this same object rather than
     * assigning a new list.
     */
    private List<RewardItemBean.Data.logs> rewardItemBeans = new ArrayList<>();

    /**
     * From the isShow extra, false when absent; decides whether the rows list is shown at all.
     */
    private boolean isShow;

    /**
     * Id sent to the detail request; -1 when the intent has no log_id extra, and -1 is then still
     * sent.
     */
    private int log_id;

    private static final String TYPE2 = "达量奖励";
    private static final String TYPE3 = "伯乐奖励";

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_reward_detail;
    }

    @Override
    protected void initView() {
        setTitle("收益详情");
        setStatusWhiteColor();

        isShow = getIntent().getBooleanExtra("isShow", false);

        log_id = getIntent().getIntExtra("log_id", -1);

        // The request is issued before the adapter is created, so the callback checks the adapter
        // for null before notifying it.
        revenueDetail();

        if (isShow) {
            rewardItemAdapter = new RewardItemAdapter(R.layout.recycler_item_income, rewardItemBeans);
            recycler_income.setAdapter(rewardItemAdapter);
        } else {
            recycler_income.setVisibility(View.GONE);
        }

    }

    private void revenueDetail() {
        HttpParams params = new HttpParams();
        params.put("log_id", log_id);
        OKGOUtils.revenueDetail(params, new JsonCallback<RewardItemBean>(RewardItemBean.class) {
            @Override
            public void onResultSuccess(RewardItemBean bean) {

                earning_type.setText(bean.getData().getEarning_type());
                // The amount is joined to the yuan sign as text, so an amount of 12.5 shows as
                // 12.5元.
                earning_money.setText(bean.getData().getEarning_money() + "元");

                // TextUtils.isEmpty is true for both null and an empty string, so a missing time
                // hides the row instead of leaving a blank line.
                if (TextUtils.isEmpty(bean.getData().getEarning_time())) {
                    earning_time.setVisibility(View.GONE);
                } else {
                    earning_time.setVisibility(View.VISIBLE);
                    earning_time.setText(bean.getData().getEarning_time());
                }

                earning_remark.setText(bean.getData().getEarning_remark());

                switch (bean.getData().getEarning_type()) {
                    case TYPE2:
                        // Only the TYPE2 label fills the rows; clearing first keeps a repeated
                        // reply from duplicating entries.
                        rewardItemBeans.clear();
                        rewardItemBeans.addAll(bean.getData().logs);
                        // Null when isShow was false, because no adapter is built in that case.
                        if (rewardItemAdapter != null) {
                            rewardItemAdapter.notifyDataSetChanged();
                        }
                        break;
                    case TYPE3:

                        break;
                }

            }

            @Override
            public void onResultError(String msg) {
                ToastUtils.showShortToast(msg);
            }
        });
    }

    @Override
    protected void setOnClickListener() {

    }

}
