/*
 * Displays the detail of one reward record. initView reads log_id from the intent, revenueDetail
 * posts it through OKGOUtils.revenueDetail2, and the success callback fills the eleven labels with
 * prefixed text. No views are clickable, so the click setup is empty.
 */
package com.solsaria.partner.ui.activity.revenue;

import android.support.v7.widget.AppCompatTextView;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;
import com.solsaria.partner.bean.RewardItemDetailBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;

public class OrderIncomeActivity extends BaseTitleRightActivity {
    @BindView(R.id.p_nickname)
    AppCompatTextView p_nickname;
    @BindView(R.id.p_mobile)
    AppCompatTextView p_mobile;
    @BindView(R.id.p_type)
    AppCompatTextView p_type;
    @BindView(R.id.p_level)
    AppCompatTextView p_level;
    @BindView(R.id.p_enlist)
    AppCompatTextView p_enlist;
    @BindView(R.id.order_no)
    AppCompatTextView order_no;
    @BindView(R.id.ctime)
    AppCompatTextView ctime;
    @BindView(R.id.tiche_time)
    AppCompatTextView tiche_time;
    @BindView(R.id.vehicle_title)
    AppCompatTextView vehicle_title;
    @BindView(R.id.pt_price)
    AppCompatTextView pt_price;
    @BindView(R.id.earning_money)
    AppCompatTextView earning_money;
    /**
     * Record id from the "log_id" extra; it is -1 when the extra is missing, and that value is
     * still sent in the request.
     */
    private int log_id;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_order_income;
    }

    @Override
    protected void initView() {
        setTitle("详细信息");
        setStatusWhiteColor();
        log_id = getIntent().getIntExtra("log_id",-1);
        revenueDetail();
    }

    @Override
    protected void setOnClickListener() {
    }

    //获取奖励明细
    private void revenueDetail() {
        HttpParams params = new HttpParams();
        params.put("log_id",log_id);
        OKGOUtils.revenueDetail2(params,new JsonCallback<RewardItemDetailBean>(RewardItemDetailBean.class) {
            @Override
            public void onResultSuccess(RewardItemDetailBean responseAllBean) {
                // Labels are filled only when the response code is 1; any other code leaves them
                // as laid out and shows no message.
                if (responseAllBean.getCode()==1){
                    // Each value is inserted with %s, so a null from the data object shows as the
                    // text "null".
                    p_nickname.setText(String.format("贡献人：%s",responseAllBean.getData().getP_nickname()));
                    p_mobile.setText(String.format("贡献人电话：%s",responseAllBean.getData().getP_mobile()));
                    p_type.setText(String.format("贡献人类型：%s",responseAllBean.getData().getP_type()));
                    p_level.setText(String.format("贡献人等级：%s",responseAllBean.getData().getP_level()));
                    p_enlist.setText(String.format("招募人：%s",responseAllBean.getData().getP_enlist()));
                    order_no.setText(String.format("订单号：%s",responseAllBean.getData().getOrder_no()));
                    ctime.setText(String.format("下单时间：%s",responseAllBean.getData().getCtime()));
                    tiche_time.setText(String.format("提车时间：%s",responseAllBean.getData().getTiche_time()));
                    // The vehicle title is the only value shown without a label prefix.
                    vehicle_title.setText(responseAllBean.getData().getVehicle_title());
                    // Car price is labelled in units of ten thousand yuan (万元), while the earning
                    // amount is in yuan (元).
                    pt_price.setText(String.format("车价：%s万元",responseAllBean.getData().getPt_price()));
                    earning_money.setText(String.format("收益金额：%s元",responseAllBean.getData().getEarning_money()));
                }
            }

            @Override
            public void onResultError(String errorMsg) {
                ToastUtils.showShortToast(errorMsg);
            }
        });
    }
}
