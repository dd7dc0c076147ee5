/*
 * Shows a fixed explanation screen with a title and a white status bar; it registers no click
 * handlers and never uses its bound image view in code.
 */
package com.solsaria.partner.ui.activity.garage;

import android.support.v7.widget.AppCompatImageView;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;

public class ShuomingActivity extends BaseTitleRightActivity {

    @BindView(R.id.iv_shuoming)
    AppCompatImageView iv_shuoming;


    @Override
    protected void initView() {
        setTitle("购买说明");
        setStatusWhiteColor();
    }

    @Override
    protected void setOnClickListener() {

    }


    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_shuoming;
    }

}
