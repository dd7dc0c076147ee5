/*
 * Shows the transfer form with mobile, nickname and code inputs, and sets the toolbar title and
 * white status bar. The key hint text and the submit button are registered with this activity's
 * click handler, which passes every click to the base class and adds no handling of its own.
 */
package com.solsaria.partner.ui.activity.user;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;

public class TransferActivity extends BaseToolbarActivity {

    @BindView(R.id.et_mobile)
    AppCompatEditText et_mobile;
    @BindView(R.id.et_nickname)
    AppCompatEditText et_nickname;
    @BindView(R.id.et_code)
    AppCompatEditText et_code;
    @BindView(R.id.tv_key_hint)
    AppCompatTextView tv_key_hint;
    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_transfer;
    }

    @Override
    protected void initView() {
        initToolbar(R.string.title_transfer);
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
    }
}
