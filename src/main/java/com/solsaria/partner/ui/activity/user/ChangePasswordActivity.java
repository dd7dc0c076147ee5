/*
 * Resets the signed-in user's password with an SMS code. Tapping the hint text requests a code for
 * the mobile number stored in preferences and starts a countdown shown on the hint itself. The
 * submit button validates the form, signs the mobile number, new password and code, and posts
 * them. On a success code the app shows a toast, then after one second it closes every activity,
 * clears stored preferences and opens LoginActivity in a new task. Both requests use the stored
 * mobile number, never anything typed on this screen.
 */
package com.solsaria.partner.ui.activity.user;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.BaseApplication;
import com.solsaria.partner.base.BaseResponse;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.ActivityManager;
import com.solsaria.partner.utils.ParamsUtils;
import com.solsaria.partner.utils.SPUtils;
import com.solsaria.partner.utils.SendMessageCodeCountDownUtils;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.utils.sp.SPUserUtils;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.observers.DefaultObserver;

import java.util.Map;

public class ChangePasswordActivity extends BaseToolbarActivity {

    @BindView(R.id.et_new_password)
    AppCompatEditText et_new_password;
    @BindView(R.id.et_sure_new_password)
    AppCompatEditText et_sure_new_password;
    @BindView(R.id.et_code)
    AppCompatEditText et_code;
    @BindView(R.id.tv_key_hint)
    AppCompatTextView tv_key_hint;
    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initView() {
        initToolbar(R.string.title_change_password);
        setStatusWhiteColor();
    }

    @Override
    protected void setOnClickListener() {
        // Only these two views are wired here, and both taps go to onClick below, keyed by view
        // id.
        tv_key_hint.setOnClickListener(this);
        btn_submit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_submit:
                // checkData has already shown its own toast, so a failed check just returns and
                // sends no request.
                if(!checkData())
                    return;
                HttpParams params = new HttpParams();
                ParamsUtils paramsUtils = new ParamsUtils();
                paramsUtils.params("mobile", SPUserUtils.getUserMobile());
                paramsUtils.params("password", et_new_password.getText().toString().trim());
                paramsUtils.params("verifyCode", et_code.getText().toString().trim());
                // applySign yields the map that is actually sent. Each value is converted with
                // toString, so a null value would throw here.
                Map<String, Object> objectMap = paramsUtils.applySign();
                for (Map.Entry<String, Object> entry : objectMap.entrySet()) {
                    params.put(entry.getKey(), entry.getValue().toString());
                }
                // The mobile number is passed both inside the signed params and as a separate
                // argument to resetPassword.
                OKGOUtils.resetPassword(params, SPUserUtils.getUserMobile(), new JsonCallback<BaseResponse>(BaseResponse.class) {
                    @Override
                    public void onResultSuccess(BaseResponse response) {
                        // Any code other than 1 shows the server message and keeps the user on
                        // this screen.
                        if(response.getCode()!=1){
                            ToastUtils.showShortToast(response.getMsg());
                            return;
                        }
                        ToastUtils.showShortToast("设置密码成功，请重新登录");
                        // The one-second delay keeps the success toast visible before all
                        // activities are finished.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                ActivityManager.getAppManager().finishAllActivity();
                                // Preferences are cleared after the activities close, so the
                                // stored mobile number and other stored data are gone before
                                // LoginActivity starts.
                                SPUtils.getInstance().clearSharePreferences();
                                Intent intent = new Intent(BaseApplication.instance, LoginActivity.class);
                                // NEW_TASK is required because the start uses the application
                                // context, not an activity, after every activity has been
                                // finished.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                BaseApplication.instance.startActivity(intent);
                            }
                        }, 1000);
                    }

                    @Override
                    public void onResultError(String errorMsg) {
                        ToastUtils.showShortToast(errorMsg);
                    }
                });
                break;
            case R.id.tv_key_hint:
                // The code request needs the stored mobile number. Without it, neither the
                // countdown nor the request starts.
                if(TextUtils.isEmpty(SPUserUtils.getUserMobile())){
                    ToastUtils.showShortToast("手机号不能为空");
                    return;
                }
                // Disabling the hint blocks repeat taps until onComplete enables it again and
                // restores its label.
                tv_key_hint.setEnabled(false);
                SendMessageCodeCountDownUtils.countDown(1L, 60L, new DefaultObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // Each emitted value replaces the hint's text with the countdown text.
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

                // The code request is sent right after the countdown starts, so the hint stays
                // locked for the whole countdown even if the request fails.
                ParamsUtils codeParamsUtils = new ParamsUtils();
                codeParamsUtils.params("mobile", SPUserUtils.getUserMobile());
                HttpParams params1 = new HttpParams();
                Map<String, Object> objectMap1 = codeParamsUtils.applySign();
                for (Map.Entry<String, Object> entry : objectMap1.entrySet()) {
                    params1.put(entry.getKey(), entry.getValue().toString());
                }
                OKGOUtils.getCode(params1,SPUserUtils.getUserMobile(), new JsonCallback<BaseResponse>(BaseResponse.class) {
                    @Override
                    public void onResultSuccess(BaseResponse response) {
                        // On code 1 the toast wraps the server's message in fixed text. On any
                        // other code the message is shown alone.
                        if(response.getCode()!=1)
                            ToastUtils.showShortToast(response.getMsg());
                        else
                            ToastUtils.showShortToast("验证码"+response.getMsg()+"请注意查收");
                    }

                    @Override
                    public void onResultError(String errorMsg) {
                        ToastUtils.showShortToast(errorMsg);
                    }
                });
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure, each showing one toast: the stored
     * mobile number is present, the trimmed password is not empty, the trimmed confirmation equals
     * it, and the trimmed code is not empty. For example, password " abc " and confirmation "abc"
     * pass, since both trim to "abc".
     */
    private boolean checkData(){
        if(TextUtils.isEmpty(SPUserUtils.getUserMobile())){
            ToastUtils.showShortToast("手机号不能为空");
            return false;
        }
        if(TextUtils.isEmpty(et_new_password.getText().toString().trim())){
            ToastUtils.showShortToast("密码不能为空");
            return false;
        }
        if(!et_new_password.getText().toString().trim().equals(et_sure_new_password.getText().toString().trim())){
            ToastUtils.showShortToast("两次输入的密码不一致");
            return false;
        }
        if(TextUtils.isEmpty(et_code.getText().toString().trim())){
            ToastUtils.showShortToast("验证码不能为空");
            return false;
        }
        return true;
    }

}
