/*
 * Alipay withdrawal form. initView loads the partner's name and balance into the form. Tapping the
 * hint label starts a 60-step countdown on that label and requests an SMS verification code for
 * the stored user mobile. Submit validates the inputs, then posts money, account, code, name and
 * type 1 as signed parameters. On server code 1 it leaves for the record list. Both requests sign
 * their parameters through ParamsUtils.applySign and copy the result into OkGo HttpParams.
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

/**
 * 提现：支付宝
 */

public class WithdrawCashAlipayActivity extends BaseToolbarActivity {

    @BindView(R.id.et_name)
    AppCompatEditText et_name;
    @BindView(R.id.tv_cash_money)
    AppCompatTextView tv_cash_money;
    @BindView(R.id.et_bank_account)
    AppCompatEditText et_bank_account;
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
        return R.layout.activity_withdraw_cash_alipay;
    }

    @Override
    protected void initView() {
        initToolbar(R.string.title_withdraw_cash_alipay);
        setStatusWhiteColor();
        getCashMoney();
    }

    @Override
    protected void setOnClickListener() {
        tv_key_hint.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_key_hint:
                getCode();
                break;
            case R.id.btn_submit:
                // Stops before the loading dialog appears, so a failed check leaves nothing to
                // cancel.
                if (!checkData()) return;

                showLoadingDialog();

                ParamsUtils paramsUtils = new ParamsUtils();
                paramsUtils.params("money", et_money.getText().toString().trim());
                paramsUtils.params("bank_account", et_bank_account.getText().toString().trim());
                paramsUtils.params("verifyCode", et_code.getText().toString().trim());
                paramsUtils.params("real_name", et_name.getText().toString().trim());
                // Type 1 is the fixed value this screen sends with every cash request.
                paramsUtils.params("type", "1");

                // The signed map, not the raw params, is what reaches the server; each value is
                // sent as its toString() text.
                Map<String, ?> dataMap = paramsUtils.applySign();
                HttpParams params = new HttpParams();
                for(Map.Entry<String, ?> entry : dataMap.entrySet()){
                    params.put(entry.getKey(), entry.getValue().toString());
                }
//                OkGo 使用key+value 的方式提交  需要将 map 转为HttpParams
                OKGOUtils.cash(params, SPUserUtils.getUserMobile(), new JsonCallback<BaseResponse> (BaseResponse.class) {
                    @Override
                    public void onResultSuccess(BaseResponse response) {
                        // The dialog is closed and the server message shown for every response;
                        // only code 1 closes this form and opens the record list.
                        cancelDialog();
                        ToastUtils.showShortToast(response.getMsg());
                        if (response.getCode() == 1) {//接口返回状态是否为成功状态。
                            //提现成功需要跳转到某个界面
                            finish();
                            startActivity(new Intent(WithdrawCashAlipayActivity.this,WithdrawCashRecordActivity.class));
                        }

                    }
                    @Override
                    public void onResultError(String error) {//接口异常
                        cancelDialog();
                        ToastUtils.showShortToast(error);
                    }

                });
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Returns before disabling the label, so a missing stored mobile leaves the button usable.
        if (TextUtils.isEmpty(SPUserUtils.getUserMobile())) {
            ToastUtils.showShortToast(R.string.hint_toast_phone_not_null);
            return;
        }

        //获取验证码倒计时显示
        tv_key_hint.setEnabled(false);
        // The countdown and the code request start together; the countdown is not tied to the
        // request's outcome.
        Long second = 60L;
        SendMessageCodeCountDownUtils.countDown(1L, second, new DefaultObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                // Shows each emitted value as remaining seconds on the disabled label.
                tv_key_hint.setText(StringUtils.strFormat("剩余%s s", aLong));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // Re-enables the label and restores its text only when the countdown completes.
                tv_key_hint.setEnabled(true);
                tv_key_hint.setText("获取验证码");
            }
        });

        //网络请求获取验证码
        ParamsUtils paramsUtils = new ParamsUtils();
        paramsUtils.params("mobile", SPUserUtils.getUserMobile());

        Map<String, ?> dataMap = paramsUtils.applySign();
        HttpParams params = new HttpParams();
        for(Map.Entry<String, ?> entry : dataMap.entrySet()){
            params.put(entry.getKey(), entry.getValue().toString());
        }
        OKGOUtils.getCode(params, SPUserUtils.getUserMobile(), new JsonCallback<BaseResponse> (BaseResponse.class) {
            @Override
            public void onResultSuccess(BaseResponse response) {
                // Code 1 wraps the server message in a prompt to check the SMS; any other code
                // shows the message alone.
                if(response.getCode() == 1){//接口返回状态是否为成功状态。
                    ToastUtils.showShortToast("验证码"+response.getMsg()+"请注意查收");
                }else{
                    ToastUtils.showShortToast(response.getMsg());
                }
            }
            // Request errors are shown as a toast; the countdown keeps running.
            @Override
            public void onResultError(String error) {//接口异常
                ToastUtils.showShortToast(error);
            }

        });

    }


    /**
     * 校验数据
     *
     * @return true  合法数据
     * false 非法数据
     */
    private boolean checkData() {
        // Checks run in order account, amount, code, and the first empty field wins; blank amount
        // toasts "请填写提现金额". The name field is not checked, and the amount's format is left to the
        // server.
        if (TextUtils.isEmpty(et_bank_account.getText().toString().trim())) {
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

    private void getCashMoney() {
        OKGOUtils.getAwardMoney(null, new JsonCallback<CashMoneyBean> (CashMoneyBean.class) {
            @Override
            public void onResultSuccess(CashMoneyBean cashMoneyBean) {
                if (cashMoneyBean.getCode() == 1) {
                    // Prefills the name from the server; the user can still edit it before
                    // submitting.
                    et_name.setText((TextUtils.isEmpty(cashMoneyBean.getData().getReal_name()) ? "" : cashMoneyBean.getData().getReal_name()));
                    // An empty balance shows a bare "0.0"; otherwise the balance is wrapped in the
                    // label, so "12.5" becomes "提现金额(12.5)".
                    tv_cash_money.setText(TextUtils.isEmpty(cashMoneyBean.getData().getBalance()) ? "0.0" : StringUtils.strFormat("提现金额(%s)", cashMoneyBean.getData().getBalance()));
                }else{
                    ToastUtils.showShortToast(cashMoneyBean.getMsg());
                }
            }

            @Override
            public void onResultError(String error) {
                ToastUtils.showShortToast(error);
            }
        });
    }
}
