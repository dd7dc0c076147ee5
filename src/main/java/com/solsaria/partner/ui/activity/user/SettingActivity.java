/*
 * Shows the personal settings screen. initView reads the real-name status from the launching
 * Intent and sets the face verification label. setOnClickListener sends every bound row and the
 * logout button to this activity's onClick, which opens the matching screen. Logout asks for
 * confirmation first; confirming clears stored preferences, finishes the activities tracked by
 * ActivityManager and opens the login screen. The face verification row opens the real-name check
 * only when the status is 0.
 */
package com.solsaria.partner.ui.activity.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.ui.activity.income.CheckRealNameActivity;
import com.solsaria.partner.utils.ActivityManager;
import com.solsaria.partner.utils.SPUtils;

/**
 * 个人设置
 */
public class SettingActivity extends BaseToolbarActivity {

    @BindView(R.id.tv_user_info)
    AppCompatTextView tv_user_info;
    @BindView(R.id.rl_bind_wechat)
    RelativeLayout rl_bind_wechat;
    @BindView(R.id.tv_bind_wechat)
    AppCompatTextView tv_bind_wechat;
    @BindView(R.id.rl_bind_alipay)
    RelativeLayout rl_bind_alipay;
    @BindView(R.id.tv_bind_alipay)
    AppCompatTextView tv_bind_alipay;
    @BindView(R.id.tv_change_password)
    AppCompatTextView tv_change_password;
    @BindView(R.id.tv_change_mobile)
    AppCompatTextView tv_change_mobile;
    @BindView(R.id.tv_transfer)
    AppCompatTextView tv_transfer;
    @BindView(R.id.re_verify_face)
    RelativeLayout re_verify_face;
    @BindView(R.id.tv_verify_face)
    AppCompatTextView tv_verify_face;
    @BindView(R.id.btn_logout)
    AppCompatButton btn_logout;

    /**
     * Real-name status from the "real_auth_status" extra, or -1 when the caller passed none. Only
     * 1 gives the verified label, and only 0 lets the verification row open the check screen.
     */
    private int real_auth_status;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        initToolbar(R.string.title_setting);
        setStatusWhiteColor();
        real_auth_status = getIntent().getIntExtra("real_auth_status", -1);
        // Any value other than 1, including the -1 default, shows the unverified label.
        if (real_auth_status == 1) {
            tv_verify_face.setText("已认证");
        } else {
            tv_verify_face.setText("未认证");
        }
    }

    @Override
    protected void setOnClickListener() {
        tv_user_info.setOnClickListener(this);
        rl_bind_wechat.setOnClickListener(this);
        rl_bind_alipay.setOnClickListener(this);
        tv_change_mobile.setOnClickListener(this);
        tv_change_password.setOnClickListener(this);
        tv_transfer.setOnClickListener(this);
        re_verify_face.setOnClickListener(this);
        btn_logout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base handler sees every click before the switch below picks a screen.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_user_info:
                startActivity(new Intent(this, UserInfoActivity.class));
                break;
            case R.id.tv_change_mobile:
                startActivity(new Intent(this, ChangeMobileActivity.class));
                break;
            case R.id.tv_change_password:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.tv_transfer:
                startActivity(new Intent(this, TransferActivity.class));
                break;
            case R.id.btn_logout:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("确定要退出登录?");

                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed first, then saved preferences are cleared before
                        // the activities are finished, so the login screen starts with none of the
                        // previously stored values.
                        dialog.cancel();
                        SPUtils.getInstance().clearSharePreferences();
                        ActivityManager.getAppManager().finishAllActivity();
                        // SettingActivity.this is needed because plain this here is the anonymous
                        // listener, not a Context.
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                //显示
                builder.setCancelable(true);
                // Because the dialog is cancelable, the back key dismisses it the same way the
                // cancel button does, with no logout.
                builder.show();
                break;
            case R.id.re_verify_face:
                // Status 1 (verified) and -1 (no extra given) both leave this click with no
                // effect.
                if (real_auth_status == 0) {
                    Intent intent = new Intent();
                    intent.setClass(this, CheckRealNameActivity.class);
                    intent.putExtra("isMoney", false);
                    startActivity(intent);
                }
                break;

        }
    }
}
