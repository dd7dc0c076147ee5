/*
 * Withdrawal entry screen: it shows the partner's name and lets the user choose a payout channel.
 * initView sets up the toolbar and starts a request for the partner's account data. The three
 * channel labels each open their own withdrawal form. The toolbar menu adds a link to the
 * withdrawal record list. The bound view fields are filled by the matching generated binding class
 * before initView uses them.
 */
package com.solsaria.partner.ui.activity.income;

import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.bean.CashMoneyBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.ToastUtils;

/**
 * 提现
 */

public class WithdrawCashActivity extends BaseToolbarActivity {

    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;
    @BindView(R.id.tv_alipay)
    AppCompatTextView tv_alipay;
    @BindView(R.id.tv_wechat)
    AppCompatTextView tv_wechat;
    @BindView(R.id.tv_bank)
    AppCompatTextView tv_bank;


    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_withdraw_cash;
    }


    @Override
    protected void initView() {
        initToolbar(R.string.title_withdraw_cash);
        setStatusWhiteColor();
        // Fires the request on every creation of the screen; the name label stays unfilled until
        // the response arrives.
        getCashMoney();
    }

    @Override
    protected void setOnClickListener() {
        tv_alipay.setOnClickListener(this);
        tv_wechat.setOnClickListener(this);
        tv_bank.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the three channel labels are registered here; any other id reaching this switch is
        // passed to super.onClick and otherwise ignored.
        switch (v.getId()) {
            case R.id.tv_alipay:
                startActivity(new Intent(this, WithdrawCashAlipayActivity.class));
                break;
            case R.id.tv_wechat:
                startActivity(new Intent(this, WithdrawCashWechatActivity.class));
                break;
            case R.id.tv_bank:
                startActivity(new Intent(this, WithdrawCashBankActivity.class));
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_withdraw_cash_record, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the record list for the record item but still returns the superclass result, so
        // other items keep their default handling.
        if (item.getItemId() == R.id.item_record) {
            startActivity(new Intent(this, WithdrawCashRecordActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }


    private void getCashMoney() {
        OKGOUtils.getAwardMoney(null, new JsonCallback<CashMoneyBean>(CashMoneyBean.class) {
            @Override
            public void onResultSuccess(CashMoneyBean cashMoneyBean) {
                // Only response code 1 updates the label; other codes are silently ignored and
                // only transport errors raise a toast. An empty real name is shown as a blank
                // after the prefix rather than as null.
                if (1 == cashMoneyBean.getCode()) {
                    tv_name.setText(StringUtils.strFormat("合伙人姓名：%s", TextUtils.isEmpty(cashMoneyBean.getData().getReal_name()) ? "" : cashMoneyBean.getData().getReal_name()));
                }
            }

            @Override
            public void onResultError(String error) {
                ToastUtils.showShortToast(error);
            }
        });

    }
}
