/*
 * Shows a single withdrawal record. initView reads the record id from the launching intent and
 * requests the detail from the server at once. The callback writes the amount, status text and
 * status colour into the bound views. Only when the response code is 1 does it also fill in the
 * payout method, account, failure reason, times and record number. Errors are only logged.
 */
package com.solsaria.partner.ui.activity.income;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.bean.CashDetailBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.ColorUtils;
import com.solsaria.partner.utils.LogUtils;
import com.lzy.okgo.model.HttpParams;

/**
 * 提现详情
 */

public class CashDetailActivity extends BaseToolbarActivity {
    @BindView(R.id.tv_money)
    AppCompatTextView tv_money;
    @BindView(R.id.tv_status)
    AppCompatTextView tv_status;
    @BindView(R.id.tv_cash_type)
    AppCompatTextView tv_cash_type;
    @BindView(R.id.tv_cash_account)
    AppCompatTextView tv_cash_account;
    @BindView(R.id.rl_fail_reason)
    RelativeLayout rl_fail_reason;
    @BindView(R.id.tv_fail_reason)
    AppCompatTextView tv_fail_reason;
    @BindView(R.id.rl_account)
    RelativeLayout rl_account;
    @BindView(R.id.tv_account)
    AppCompatTextView tv_account;
    @BindView(R.id.tv_apply_time)
    AppCompatTextView tv_apply_time;
    @BindView(R.id.tv_arrive_time)
    AppCompatTextView tv_arrive_time;
    @BindView(R.id.tv_cash_no)
    AppCompatTextView tv_cash_no;
    /**
     * Withdrawal record id from the "wid" intent extra. It is -1 when the extra is absent, and
     * that value is still sent to the server.
     */
    private int wid;

    @Override
    protected void initView() {
        initToolbar(R.string.title_withdraw_cash_detail);
        setStatusWhiteColor();
        wid = getIntent().getIntExtra("wid", -1);
        // The request depends on wid, so wid has to be read before this call.
        getCsahData();
    }

    @Override
    protected void setOnClickListener() {

    }

    private void getCsahData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("wid", wid);
        OKGOUtils.cashDetail(httpParams, new JsonCallback<CashDetailBean>(CashDetailBean.class) {
            @Override
            public void onResultSuccess(CashDetailBean bean) {
                // When the data block is empty, every view keeps its layout text and none of the
                // sections below are touched.
                if (bean.getData() == null) {
                    return;
                }
                tv_money.setText(bean.getData().getMoney());
                tv_status.setText(bean.getData().getMsg());
                // Status codes 0, 1 and 2 pick the colours feb921, 999999 and ff4c6a. Any other
                // code keeps the text colour from the layout.
                switch (bean.getData().getStatus()){
                    case 0:
                        tv_status.setTextColor(ColorUtils.getIntColor(R.color.color_feb921));
                        break;
                    case 1:
                        tv_status.setTextColor(ColorUtils.getIntColor(R.color.color_999999));
                        break;
                    case 2:
                        tv_status.setTextColor(ColorUtils.getIntColor(R.color.color_ff4c6a));
                        break;
                }
                // Everything from here to the end of this block depends on code 1. With any other
                // code, only the amount, status text and status colour are shown.
                if (bean.getCode()==1){
                    // Types 1, 2 and 3 each get a fixed payout-method label. Other values leave
                    // the label as it is.
                    switch (bean.getData().getType()){
                        case 1:
                            tv_cash_type.setText("支付宝");
                            break;
                        case 2:
                            tv_cash_type.setText("微信");
                            break;
                        case 3:
                            tv_cash_type.setText("银行卡");
                            break;
                    }

                    // An empty or missing account is shown as the placeholder "无", just as an
                    // empty sh_time is below.
                    tv_cash_account.setText(TextUtils.isEmpty(bean.getData().getBank_account())?"无":bean.getData().getBank_account());
                    // The failure-reason row is hidden when the reason is empty, so a withdrawal
                    // without a reason shows no blank row. The reason text is set either way.
                    rl_fail_reason.setVisibility(TextUtils.isEmpty(bean.getData().getReason())?View.GONE:View.VISIBLE);
                tv_fail_reason.setText(bean.getData().getReason());
                tv_apply_time.setText(bean.getData().getCtime());
                if (TextUtils.isEmpty(bean.getData().getSh_time())){
                    tv_arrive_time.setText("无");
                }else {
                    tv_arrive_time.setText(bean.getData().getSh_time());
                }
                tv_cash_no.setText(bean.getData().getWithdraw_no());
            }
            }
            @Override
            public void onResultError(String errorMsg) {
                // Failures only reach the log. The screen keeps its layout defaults and the user
                // sees no message.
                LogUtils.e(errorMsg);
            }
        });
    }

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_cash_detail;
    }
}
