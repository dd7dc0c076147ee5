package com.solsaria.partner.base.baseActivity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.solsaria.partner.R;

/**
 * Screens whose layout includes include_title_right: back on the left, centred title, a text action
 * on the right. fl_back and fl_right are routed through onClick, so subclasses that override
 * onClick call super.onClick first.
 */
public abstract class BaseTitleRightActivity extends BaseActivity {

    @BindView(R.id.title)
    protected AppCompatTextView tv_title;

    @BindView(R.id.fl_back)
    protected View fl_back;

    @BindView(R.id.right_txt)
    protected AppCompatTextView right_txt;

    @BindView(R.id.fl_right)
    protected View fl_right;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fl_back.setOnClickListener(this);
        fl_right.setOnClickListener(this);
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    protected void setRightText(String text) {
        right_txt.setText(text);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                // The hook runs before finish, so an override can still set the result.
                onBackLisenter();
                finish();
                break;
            case R.id.fl_right:
                onRightLisenter();
                break;
        }
    }

    public void onBackLisenter() {
    }

    public void onRightLisenter() {
    }
}
