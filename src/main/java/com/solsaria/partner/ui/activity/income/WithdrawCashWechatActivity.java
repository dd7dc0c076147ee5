/*
 * Withdrawal form. On open it fetches the user's real name and balance to prefill the screen. One
 * view requests a verification code for the stored mobile number and runs a countdown, during
 * which it is disabled. Submit checks that the required fields are filled, then copies them into a
 * signed parameter map, fixes type to "2", and posts it with the stored mobile. On success the
 * form closes and the withdrawal record screen opens.
 */
package com.solsaria.partner.ui.activity.income;

import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.BaseResponse;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.bean.CashMoneyBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.ParamsUtils;
import com.solsaria.partner.utils.SendMessageCodeCountDownUtils;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.utils.sp.SPUserUtils;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.observers.DefaultObserver;

import java.util.Map;

/***
 *  微信提现（获取推广广奖励）
 */
public class WithdrawCashWechatActivity extends BaseToolbarActivity {

    @BindView(R.id.tv_cash_money)
    AppCompatTextView tv_cash_money;

    @BindView(R.id.et_name)
    AppCompatEditText et_name;
    @BindView(R.id.et_bank_num)
    AppCompatEditText et_bank_num;
    @BindView(R.id.et_money)
    AppCompatEditText et_money;

    @BindView(R.id.et_code)
    AppCompatEditText et_code;

    @BindView(R.id.tv_key_hint)
    AppCompatTextView tv_key_hint;

    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;


    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_withdraw_cash_wechat;
    }

    @Override
    protected void initView() {
        initToolbar(R.string.title_withdraw_cash_wechat);
        setStatusWhiteColor();

        // Fills et_name and tv_cash_money asynchronously. The form is usable before the response
        // arrives.
        getCashMoney();
    }

    @Override
    protected void setOnClickListener() {
        // Both views go to this activity's onClick, which tells them apart by id.
        btn_submit.setOnClickListener(this);
        tv_key_hint.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class's click handling runs before the cases below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_submit://提交
                // Nothing is sent and no dialog is shown unless the account, amount and code
                // fields are all non-empty. The name field is not checked.
                if (!checkData()) return;
                showLoadingDialog();
                ParamsUtils paramsUtils = new ParamsUtils();
                paramsUtils.params("money", et_money.getText().toString().trim());
                paramsUtils.params("bank_account", et_bank_num.getText().toString().trim());
                paramsUtils.params("verifyCode", et_code.getText().toString().trim());
                paramsUtils.params("real_name", et_name.getText().toString().trim());
                paramsUtils.params("type", "2");

                HttpParams params = new HttpParams();
                // The entries of the map returned by applySign are copied one by one into the OkGo
                // parameters, each value as its toString(). The empty boolean array passes no
                // replace flag, so put keeps its default behavior.
                for (Map.Entry entry : paramsUtils.applySign().entrySet()) {
                    params.put((String) entry.getKey(), entry.getValue().toString(), new boolean[0]);
                }
                OKGOUtils.cash(params, SPUserUtils.getUserMobile(), new JsonCallback<BaseResponse>(BaseResponse.class) {
                    @Override
                    public void onResultSuccess(BaseResponse response) {
                        cancelDialog();
                        ToastUtils.showShortToast(response.getMsg());
                        if (response.getCode() == 1) {
                            // finish() removes this form from the back stack, so Back from the
                            // record screen does not return to it.
                            finish();
                            startActivity(new Intent(WithdrawCashWechatActivity.this, WithdrawCashRecordActivity.class));
                        }
                    }

                    @Override
                    public void onResultError(String message) {
                        cancelDialog();
                        // A transport error keeps the form open with its contents, so the user can
                        // retry.
                        ToastUtils.showShortToast(message);
                    }
                });

                break;
            case R.id.tv_key_hint:
                getCode();
                break;
        }
    }

    private boolean checkData() {
        // Fields are checked in order: account, amount, code. The first empty one shows its toast
        // and stops the check.
        if (TextUtils.isEmpty(et_bank_num.getText().toString().trim())) {
            ToastUtils.showShortToast("请填写支付宝账号");
            return false;
        }
        if (TextUtils.isEmpty(et_money.getText().toString().trim())) {
            ToastUtils.showShortToast("请填写提现金额");
            return false;
        }
        if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
            ToastUtils.showShortToast("请填写验证码");
            return false;
        }

        return true;
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Without a stored mobile number, neither the countdown nor the request starts.
        if (TextUtils.isEmpty(SPUserUtils.getUserMobile())) {
            ToastUtils.showShortToast(R.string.hint_toast_phone_not_null);
            return;
        }
        // The view stays disabled until the countdown's onComplete re-enables it and restores its
        // label. This blocks repeated code requests.
        tv_key_hint.setEnabled(false);
        SendMessageCodeCountDownUtils.countDown(1L, 60L, new DefaultObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                // Each emitted value is shown as the remaining seconds.
                tv_key_hint.setText(StringUtils.strFormat("剩余%s s", aLong));
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                tv_key_hint.setEnabled(true);
                tv_key_hint.setText("获取验证码");
            }
        });


        // The code request is sent whatever its outcome, and the countdown runs either way. A
        // request failure is shown as a toast.
        ParamsUtils paramsUtils = new ParamsUtils();
        // The mobile is signed through ParamsUtils, the same way as the submit parameters.
        paramsUtils.params("mobile", SPUserUtils.getUserMobile());
        HttpParams params = new HttpParams();
        for (Map.Entry entry : paramsUtils.applySign().entrySet()) {
            params.put((String) entry.getKey(), entry.getValue().toString(), new boolean[0]);
        }
        OKGOUtils.getCode(params, SPUserUtils.getUserMobile(), new JsonCallback<BaseResponse>(BaseResponse.class) {
            @Override
            public void onResultSuccess(BaseResponse response) {
                if (response.getCode() == 1) {
                    // On code 1 the server's message is wrapped in the success toast. Otherwise it
                    // is shown alone.
                    ToastUtils.showShortToast("验证码" + response.getMsg() + "请注意查收");
                } else {
                    ToastUtils.showShortToast(response.getMsg());
                }

            }

            @Override
            public void onResultError(String message) {
                ToastUtils.showShortToast(message);
            }
        });
    }

    private void getCashMoney() {
        // No parameters are sent for this request.
        OKGOUtils.getAwardMoney(null, new JsonCallback<CashMoneyBean>(CashMoneyBean.class) {
            @Override
            public void onResultSuccess(CashMoneyBean response) {
                if (response.getCode() == 1) {
                    // A missing or empty name leaves the field empty.
                    et_name.setText(TextUtils.isEmpty(response.getData().getReal_name()) ? "" : response.getData().getReal_name());
                    // An empty balance shows a bare "0.0" without the label. Otherwise the balance
                    // is shown inside the labelled format.
                    tv_cash_money.setText(TextUtils.isEmpty(response.getData().getBalance()) ? "0.0" : StringUtils.strFormat("提现金额(%s)", response.getData().getBalance()));

                } else {
                    ToastUtils.showShortToast(response.getMsg());
                }
            }

            @Override
            public void onResultError(String message) {
                ToastUtils.showShortToast(message);
            }
        });
    }
}
