/*
 * Drives a two-tab login screen: tab 0 logs in with an SMS code and tab 1 with a password. The
 * selected tab decides which input row is visible, which field checkData requires, and which
 * fields the login request carries. Requesting a code disables the code button for a countdown and
 * sends the trimmed phone number as signed parameters. A login response with code 1 saves the
 * token and profile fields through SPUserUtils, opens MainActivity and closes this screen. Any
 * other code, or a request error, only shows a toast and leaves the screen as it is.
 */
package com.solsaria.partner.ui.activity.user;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.BaseResponse;
import com.solsaria.partner.base.baseActivity.BaseActivity;
import com.solsaria.partner.bean.LoginBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.sdk.UMPushSDK;
import com.solsaria.partner.ui.activity.common.MainActivity;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.ParamsUtils;
import com.solsaria.partner.utils.SendMessageCodeCountDownUtils;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.utils.sp.SPUserUtils;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.observers.DefaultObserver;

import java.util.Map;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.iv_close)
    AppCompatImageView iv_close;
    @BindView(R.id.iv_wechat)
    AppCompatImageView iv_wechat;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.et_account)
    AppCompatEditText et_account;
    @BindView(R.id.et_password)
    AppCompatEditText et_password;
    @BindView(R.id.rl_password)
    RelativeLayout rl_password;
    @BindView(R.id.tv_password_hint)
    AppCompatTextView tv_password_hint;
    @BindView(R.id.rl_code)
    RelativeLayout rl_code;
    @BindView(R.id.et_code)
    AppCompatEditText et_code;
    @BindView(R.id.tv_code_hint)
    AppCompatTextView tv_code_hint;
    @BindView(R.id.btn_login)
    AppCompatButton btn_login;
    @BindView(R.id.btn_register)
    AppCompatButton btn_register;

    /**
     * Captions are added in this order, so position 0 is SMS login (短信登录) and position 1 is
     * password login (密码登录). onTabSelected, the login branch and checkData all depend on these
     * positions.
     */
    private String[] titles = {"短信登录", "密码登录"};

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        setWindowStatusBarColor(R.color.colorPrimary);
        for (String title : titles) {
            tab.addTab(tab.newTab().setText(title));
        }
        showCode();
    }

    @Override
    protected void setOnClickListener() {
        iv_close.setOnClickListener(this);
        tv_password_hint.setOnClickListener(this);
        tv_code_hint.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        iv_wechat.setOnClickListener(this);
        // Only a selection change matters here, because it swaps which input row is shown.
        // Reselecting the current tab leaves the layout unchanged.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0: {
                        showCode();
                        break;
                    }
                    case 1: {
                        showPassword();
                        break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. iv_wechat is registered for clicks but has no case, so tapping it
        // does nothing here.
        switch (v.getId()) {
            case R.id.iv_close: {
                finish();
                break;
            }
            case R.id.tv_password_hint: {
                startActivity(new Intent(this, FindPasswordActivity.class));
                break;
            }
            case R.id.tv_code_hint: {
                // An empty or all-space phone number stops here, before the button is disabled and
                // before any countdown or request starts.
                if (TextUtils.isEmpty(et_account.getText().toString().trim())) {
                    ToastUtils.showShortToast(R.string.hint_toast_phone_not_null);
                    return;
                }
                // The button stays disabled until the countdown's onComplete re-enables it and
                // restores its label, which blocks repeat taps while a countdown is running.
                tv_code_hint.setEnabled(false);
                //设置倒计时循环重新发送验证码
                SendMessageCodeCountDownUtils.countDown(1L, 60L, new DefaultObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // Each value the countdown emits is shown as the remaining seconds (剩余 …
                        // s).
                        tv_code_hint.setText(StringUtils.strFormat("剩余%s s", aLong));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        tv_code_hint.setEnabled(true);
                        tv_code_hint.setText("获取验证码");
                    }
                });
                //请求验证码
                ParamsUtils paramsUtils = new ParamsUtils();
                paramsUtils.params("mobile", et_account.getText().toString().trim());
                HttpParams params = new HttpParams();
                for (Map.Entry<String, Object> entry : paramsUtils.applySign().entrySet()) {
                    params.put(entry.getKey(), entry.getValue().toString());
                }
                OKGOUtils.getCode(params, et_account.getText().toString().trim(), new JsonCallback<BaseResponse>(BaseResponse.class) {
                    @Override
                    public void onResultSuccess(BaseResponse result) {
                        // Code 1 means the code was sent, and msg is placed inside the
                        // confirmation text. Any other code shows msg alone.
                        if (result.getCode() == 1) {
                            ToastUtils.showShortToast("验证码" + result.getMsg() + "请注意查收");
                        } else {
                            ToastUtils.showShortToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onResultError(String errMsg) {
                        ToastUtils.showShortToast(errMsg);
                        LogUtils.e("err", errMsg);
                    }
                });
                break;
            }
            case R.id.btn_login: {
                //检查数据
                if (!checkData()) {
                    return;
                }
                //组装参数
                ParamsUtils paramsUtils = new ParamsUtils();
                paramsUtils.params("mobile", et_account.getText().toString().trim());
                // When the push token is still null it is sent as an empty string, so the device
                // parameter is always present.
                paramsUtils.params("device", UMPushSDK.TOKEN == null ? "" : UMPushSDK.TOKEN);
                //设置okgo参数
                HttpParams params = new HttpParams();
                // The SMS tab sends type 2 with verifyCode, and the password tab sends type 1 with
                // password. Only the phone number is trimmed; the code and the password are sent
                // exactly as typed.
                switch (tab.getSelectedTabPosition()) {
                    case 0: {
                        paramsUtils.params("type", 2);
                        paramsUtils.params("verifyCode", et_code.getText().toString());
                        break;
                    }
                    case 1: {
                        paramsUtils.params("type", 1);
                        paramsUtils.params("password", et_password.getText().toString());
                        break;
                    }
                }
                for (Map.Entry<String, Object> entry : paramsUtils.applySign().entrySet()) {
                    params.put(entry.getKey(), entry.getValue().toString());
                }
                // The loading dialog is dismissed at the start of both the success and the error
                // callback.
                showLoadingDialog();
                OKGOUtils.login(params, et_account.getText().toString().trim(), new JsonCallback<LoginBean>(LoginBean.class) {

                    @Override
                    public void onResultSuccess(LoginBean response) {
                        cancelDialog();
                        if (response.getCode() == 1) {
                            // The saved token is token_type followed directly by access_token,
                            // with no separator added between them.
                            SPUserUtils.setToken(response.getData().getToken_type() + response.getData().getAccess_token());
                            SPUserUtils.setUserInventType(response.getData().getType());
                            SPUserUtils.setShopInventCode(response.getData().getShop_invitation_code());
                            SPUserUtils.setUserInventCode(response.getData().getInvitation_code());
                            SPUserUtils.setUserName(response.getData().getNick_name());
                            SPUserUtils.setLevel(response.getData().getLevel());
                            SPUserUtils.setUserId(response.getData().getUser_id());
                            ToastUtils.showLongToast("登录成功");
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            // finish removes the login screen, so pressing Back in MainActivity
                            // does not return here.
                            finish();
                        } else {
                            ToastUtils.showLongToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onResultError(String errMsg) {
                        cancelDialog();
                        ToastUtils.showLongToast(errMsg);
                        LogUtils.e("err", errMsg);
                    }
                });
                break;
            }
            case R.id.btn_register: {
                startActivity(new Intent(this, InputInviteInfoActivity.class));
                break;
            }
        }
    }

    /**
     * Exactly one of the two input rows is visible at a time; showCode is the mirror of this
     * method.
     */
    private void showPassword() {
        rl_password.setVisibility(View.VISIBLE);
        rl_code.setVisibility(View.GONE);
    }

    private void showCode() {
        rl_password.setVisibility(View.GONE);
        rl_code.setVisibility(View.VISIBLE);
    }

    /**
     * Checks the trimmed phone number first, then only the field for the selected tab, and checks
     * that field without trimming. The first failure shows a long toast and returns false. A
     * selected position other than 0 or 1 would pass with only the phone number checked.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(et_account.getText().toString().trim())) {
            ToastUtils.showLongToast("手机号不能为空");
            return false;
        }
        switch (tab.getSelectedTabPosition()) {
            case 0: {
                if (TextUtils.isEmpty(et_code.getText().toString())) {
                    ToastUtils.showLongToast("验证码不能为空");
                    return false;
                }
                break;
            }
            case 1: {
                if (TextUtils.isEmpty(et_password.getText().toString())) {
                    ToastUtils.showLongToast("密码不能为空");
                    return false;
                }
                break;
            }
        }
        return true;
    }
}
