/*
 * Registers a user with a phone number, SMS verification code and password, then logs them in with
 * the same phone and password. Tapping the code label starts a countdown and requests a code.
 * Tapping submit validates the three fields and sends a signed register request. On success it
 * chains into login, which stores the token and user data and opens MainActivity. The loading
 * dialog shown before registering is dismissed on every exit path of the register and login
 * callbacks.
 */
package com.solsaria.partner.ui.activity.user;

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
import com.solsaria.partner.bean.LoginBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.sdk.UMPushSDK;
import com.solsaria.partner.ui.activity.common.MainActivity;
import com.solsaria.partner.utils.ActivityManager;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.ParamsUtils;
import com.solsaria.partner.utils.SendMessageCodeCountDownUtils;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.utils.sp.SPUserUtils;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.observers.DefaultObserver;

import java.util.Map;

public class RegisterActivity extends BaseToolbarActivity {

    @BindView(R.id.et_account)
    AppCompatEditText et_account;
    @BindView(R.id.et_code)
    AppCompatEditText et_code;
    @BindView(R.id.tv_key_hint)
    AppCompatTextView tv_key_hint;
    @BindView(R.id.et_password)
    AppCompatEditText et_password;
    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;


    /**
     * Comes from the launching intent under the key "invent_code" and may be null.
     */
    private String invent_code;

    @Override
    protected void initView() {
        initToolbar(R.string.title_register);
        setStatusWhiteColor();

        invent_code=getIntent().getStringExtra("invent_code");


    }

    @Override
    protected void setOnClickListener() {

        tv_key_hint.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.btn_submit:
                // checkData already shows a toast for the first empty field, so returning here
                // needs no extra message.
                if (!checkData()){
                    return;
                }

                HttpParams httpParams=new HttpParams();
                ParamsUtils paramsUtils=new ParamsUtils();
                paramsUtils.params("mobile",et_account.getText().toString().trim());
                paramsUtils.params("password",et_password.getText().toString().trim());
                // A missing push token is sent as an empty string, so the device key is always
                // present.
                paramsUtils.params("device", UMPushSDK.TOKEN==null?"":UMPushSDK.TOKEN);
                paramsUtils.params("verifyCode",et_code.getText().toString().trim());

                // TextUtils.isEmpty covers both null and "", so invitation_code is added only when
                // the intent supplied a non-empty value.
                if (!TextUtils.isEmpty(invent_code)){
                    paramsUtils.params("invitation_code",invent_code);
                }

                // applySign returns a map that is copied into HttpParams one entry at a time, with
                // each value converted by toString.
                for (Map.Entry entry : paramsUtils.applySign().entrySet()) {
                    httpParams.put((String) entry.getKey(),entry.getValue().toString());
                }

                // The dialog is shown only after validation passes, so the early return above
                // leaves no dialog to dismiss.
                showLoadingDialog();

                OKGOUtils.register(httpParams,et_account.getText().toString().trim(),new JsonCallback<BaseResponse>(BaseResponse.class){
                    @Override
                    public void onResultSuccess(BaseResponse bean) {
                        // For code 1 the dialog stays open, because login() dismisses it when its
                        // own request ends. Code -1 and any other code close it and show the
                        // server's message.
                        switch (bean.getCode()){
                            case 1:
                                //register 成功
                                login();
                                break;
                            case -1:
                                cancelDialog();
                                ToastUtils.showShortToast(bean.getMsg());
                                break;
                            default:
                                cancelDialog();
                                ToastUtils.showShortToast(bean.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onResultError(String err) {
                        cancelDialog();
                    }
                });

                break;
            case R.id.tv_key_hint:
                if (TextUtils.isEmpty(et_account.getText().toString().trim())){
                    ToastUtils.showShortToast(R.string.hint_toast_phone_not_null);
                    return;
                }

                // Disabling the label blocks repeated taps until the countdown's onComplete
                // enables it again.
                tv_key_hint.setEnabled(false);
                SendMessageCodeCountDownUtils.countDown(1L, 60L, new DefaultObserver<Long>() {
                    @Override
                    public void onNext(Long time) {
                        // Each tick value from the countdown is formatted into the label text.
                        tv_key_hint.setText(StringUtils.strFormat("剩余%s s", time));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        tv_key_hint.setEnabled(true);
                        // The label is re-enabled and reset to its fixed prompt text once the
                        // countdown finishes.
                        tv_key_hint.setText("获取验证码");
                    }
                });





                if (TextUtils.isEmpty(et_account.getText().toString().trim())){
                    ToastUtils.showShortToast("手机号不能为空");
                    return;
                }

                ParamsUtils paramsUtils1=new ParamsUtils();
                paramsUtils1.params("mobile",et_account.getText().toString().trim());
                // type is sent as 1 together with the mobile number, and these parameters are
                // signed the same way as the register request.
                paramsUtils1.params("type",1);

                HttpParams httpParams1=new HttpParams();

                for (Map.Entry entry : paramsUtils1.applySign().entrySet()) {
                    httpParams1.put((String) entry.getKey(),entry.getValue().toString());
                }

                OKGOUtils.getCode(httpParams1,et_account.getText().toString().trim(), new JsonCallback<BaseResponse>(BaseResponse.class) {
                    @Override
                    public void onResultSuccess(BaseResponse bean) {
                        // On code 1 the server message is placed between two fixed phrases in the
                        // toast; otherwise it is shown as is.
                        if (bean.getCode()==1){
                            ToastUtils.showShortToast("验证码"+bean.getMsg()+"请注意查收");
                        }else{
                            ToastUtils.showShortToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onResultError(String err) {
                        ToastUtils.showShortToast(err);
                    }
                });


                break;
        }
    }

    /**
     * Checks phone, code and password in that order and stops at the first empty one. Values are
     * trimmed, so whitespace-only input counts as empty.
     */
    private boolean checkData(){
        if (TextUtils.isEmpty(et_account.getText().toString().trim())){
            ToastUtils.showShortToast(R.string.hint_toast_phone_not_null);
            return false;
        }
        if (TextUtils.isEmpty(et_code.getText().toString().trim())){
            ToastUtils.showShortToast(R.string.hint_toast_code_not_null);
            return false;
        }
        if (TextUtils.isEmpty(et_password.getText().toString().trim())){
            ToastUtils.showShortToast(R.string.hint_toast_password_not_null);
            return false;
        }
        return true;
    }


    /**
     * Logs in with the phone and password just registered. The parameters are put directly,
     * without the ParamsUtils signing used for register, and type is 1.
     */
    private void login(){
        HttpParams httpParams=new HttpParams();
        httpParams.put("mobile",et_account.getText().toString().trim());
        httpParams.put("device",UMPushSDK.TOKEN==null?"":UMPushSDK.TOKEN);
        httpParams.put("type",1);
        httpParams.put("password",et_password.getText().toString().trim());
        OKGOUtils.login(httpParams, et_account.getText().toString().trim()
                , new JsonCallback<LoginBean>(LoginBean.class) {
                    @Override
                    public void onResultSuccess(LoginBean bean) {
                        cancelDialog();
                        if (bean.getCode() == 1) {
                            // The two parts are joined with nothing between them; for example,
                            // "Bearer " and "abc" give "Bearer abc", so any separator must already
                            // end token_type.
                            SPUserUtils.setToken(bean.getData().getToken_type() + bean.getData().getAccess_token());
                            //设置用户类型
                            SPUserUtils.setUserInventType(bean.getData().getType());
                            //设置商铺邀请码
                            SPUserUtils.setShopInventCode(bean.getData().getShop_invitation_code());
                            //设置用户邀请码
                            SPUserUtils.setUserInventCode(bean.getData().getInvitation_code());

                            // The stored values are written before the tracked activities are
                            // closed and MainActivity starts, so they are in place for the next
                            // screen.
                            ToastUtils.showLongToast("登录成功");

                            //退出所有activity
                            ActivityManager.getAppManager().finishAllActivity();


                            // MainActivity is started from this activity's context after
                            // ActivityManager has finished its tracked activities.
                            startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                        } else {
                            ToastUtils.showLongToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onResultError(String err) {
                        // On a failed request the dialog is closed, the error text is shown and it
                        // is logged under the tag "err".
                        cancelDialog();
                        ToastUtils.showLongToast(err);
                        LogUtils.e("err", err);
                    }
                });


    }


    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_register;
    }
}
