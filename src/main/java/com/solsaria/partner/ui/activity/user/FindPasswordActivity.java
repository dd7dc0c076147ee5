/*
 * Lets a user reset a forgotten password by phone number. The hint label beside the code field
 * requests an SMS verification code, and the submit button sends the phone number, new password
 * and code to the server. Both actions go through onClick, after setOnClickListener registers the
 * label and the button. Each request fills a ParamsUtils map, signs it with applySign and copies
 * every entry into OkGo HttpParams as a string. A reply counts as success only when its code is 1;
 * any other code shows the server's message as a toast.
 */
package com.solsaria.partner.ui.activity.user;

import android.os.Handler;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.BaseResponse;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.ParamsUtils;
import com.solsaria.partner.utils.SendMessageCodeCountDownUtils;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.observers.DefaultObserver;

import java.util.Map;

public class FindPasswordActivity extends BaseToolbarActivity {

    @BindView(R.id.et_account)
    AppCompatEditText et_account;
    @BindView(R.id.et_code)
    AppCompatEditText et_code;
    /**
     * Doubles as the send-code button, and is disabled while a countdown runs.
     */
    @BindView(R.id.tv_key_hint)
    AppCompatTextView tv_key_hint;
    @BindView(R.id.et_password)
    AppCompatEditText et_password;
    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_find_password;
    }

    @Override
    protected void initView() {
        initToolbar(R.string.title_find_password);
        setStatusWhiteColor();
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
                // Only the phone number is checked before requesting a code; because of the trim,
                // a whitespace-only entry counts as empty and nothing is sent.
                if (TextUtils.isEmpty(et_account.getText().toString().trim())) {
                    ToastUtils.showShortToast("手机号不能为空");
                    return;
                }
                // The label is disabled and the countdown started before the request goes out;
                // only onComplete re-enables it and restores the original label text.
                tv_key_hint.setEnabled(false);
                SendMessageCodeCountDownUtils.countDown(1L, 60L, new DefaultObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // Each emitted value is written into the label as the remaining seconds.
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
                ParamsUtils paramsUtils = new ParamsUtils();
                paramsUtils.params("mobile", et_account.getText().toString().trim());
                HttpParams params = new HttpParams();
                // The map returned by applySign, not the raw params, is what gets sent, with each
                // value stored as its toString form.
                for (Map.Entry<String, Object> entry : paramsUtils.applySign().entrySet()) {
                    params.put(entry.getKey(), entry.getValue().toString());
                }
                OKGOUtils.getCode(params, et_account.getText().toString().trim(), new JsonCallback<BaseResponse>(BaseResponse.class) {
                    @Override
                    public void onResultSuccess(BaseResponse baseResponse) {
                        // Code 1 means the code was sent, and the toast wraps the server message
                        // in a fixed prefix and suffix; any other code shows the message alone.
                        if (baseResponse.getCode() == 1) {
                            ToastUtils.showShortToast("验证码" + baseResponse.getMsg() + "请注意查收");
                        } else {
                            ToastUtils.showShortToast(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onResultError(String message) {
                        ToastUtils.showShortToast(message);
                    }
                });
                break;
            case R.id.btn_submit:
                // checkData has already shown a toast for the first empty field, so returning here
                // needs no further message.
                if (!checkData()) {
                    return;
                }
                HttpParams params1 = new HttpParams();
                ParamsUtils paramsUtils1 = new ParamsUtils();
                paramsUtils1.params("mobile", et_account.getText().toString().trim());
                paramsUtils1.params("password", et_password.getText().toString().trim());
                paramsUtils1.params("verifyCode", et_code.getText().toString().trim());
                // Same signing step as the code request, now over mobile, password and verifyCode.
                for (Map.Entry<String, Object> entry : paramsUtils1.applySign().entrySet()) {
                    params1.put(entry.getKey(), entry.getValue().toString());
                }
                OKGOUtils.resetPassword(params1, et_account.getText().toString().trim(), new JsonCallback<BaseResponse>(BaseResponse.class) {
                    @Override
                    public void onResultSuccess(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 1) {
                            ToastUtils.showShortToast("密码重置成功，请登录");
                            // finish runs after a 1000 ms delay rather than at once, so the
                            // success toast appears before the screen closes.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000L);
                        } else {
                            ToastUtils.showShortToast(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onResultError(String message) {
                        ToastUtils.showShortToast(message);
                    }
                });
                break;
        }
    }

    //检查数据
    private boolean checkData() {
        // Fields are checked in on-screen order: phone, code, then password. The first one that is
        // empty after trimming gets a toast and ends the check; for example, with code and
        // password both empty, only the code is reported.
        if (TextUtils.isEmpty(et_account.getText().toString().trim())) {
            ToastUtils.showShortToast("手机号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
            ToastUtils.showShortToast("验证码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(et_password.getText().toString().trim())) {
            ToastUtils.showShortToast("密码不能为空");
            return false;
        }
        return true;
    }
}
