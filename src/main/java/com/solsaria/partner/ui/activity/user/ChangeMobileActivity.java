/*
 * Shows the change-mobile form with a white status bar and a toolbar titled from a string
 * resource. Its two phone inputs, code input, hint text and submit button are bound from the
 * layout, but this class registers no listeners on any of them.
 */
package com.solsaria.partner.ui.activity.user;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;

public class ChangeMobileActivity extends BaseToolbarActivity {

    @BindView(R.id.et_new_mobile)
    AppCompatEditText et_new_mobile;
    @BindView(R.id.et_current_mobile)
    AppCompatEditText et_current_mobile;
    @BindView(R.id.et_code)
    AppCompatEditText et_code;
    @BindView(R.id.tv_key_hint)
    AppCompatTextView tv_key_hint;
    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_change_mobile;
    }

    @Override
    protected void initView() {
        initToolbar(R.string.title_change_mobile);
        setStatusWhiteColor();
    }

    @Override
    protected void setOnClickListener() {
    }


}
