/*
 * Confirmation screen that shows the amount and payment method read from the pay_price and
 * pay_type extras. Its two buttons close it and open either the main screen or the order list.
 */
package com.solsaria.partner.ui.activity;

import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.constant.FilterConstant;
import com.solsaria.partner.ui.activity.common.MainActivity;
import com.solsaria.partner.ui.activity.myorder.OrderListActivity;

public class PaySuccessActivity extends BaseToolbarActivity {

    @BindView(R.id.tv_pay_type)
    AppCompatTextView tv_pay_type;
    @BindView(R.id.tv_pay_price)
    AppCompatTextView tv_pay_price;
    @BindView(R.id.btn_home)
    AppCompatButton btn_home;
    @BindView(R.id.btn_my_order)
    AppCompatButton btn_my_order;

    private String pay_price;
    private int pay_type;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void setOnClickListener() {
        btn_home.setOnClickListener(this);
        btn_my_order.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        initToolbar("支付成功");
        pay_price = getIntent().getStringExtra("pay_price");
        pay_type = getIntent().getIntExtra("pay_type", -1);
        // The amount string is shown as received, with the unit appended and no formatting.
        tv_pay_price.setText(pay_price + "元");

        // Types 2 and 1 have their own labels. Every other value, including the -1 default for a
        // missing extra, falls to the last label.
        if (pay_type == 2) {
            tv_pay_type.setText("支付宝");
        } else if (pay_type == 1) {
            tv_pay_type.setText("微信");
        } else {
            tv_pay_type.setText("银联");
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.btn_home:
                // finish only schedules the close, so the next screen is still started after it.
                // The home button also resets MAIN_FILTER_POSITION to 0 before MainActivity
                // starts.
                finish();
                FilterConstant.MAIN_FILTER_POSITION = 0;
                startActivity(new Intent(this, MainActivity.class));
                break;

            case R.id.btn_my_order:

                finish();
                Intent intent = new Intent();
                intent.setClass(this, OrderListActivity.class);
                startActivity(intent);
                break;
        }
    }
}
