/*
 * Shows the card details layout with one add-card control; tapping it opens CardAddActivity with
 * the boolean extra "isNo" set to true.
 */
package com.solsaria.partner.ui.activity.partnercard;

import android.content.Intent;
import android.view.View;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;

public class UnPartnerCardActivity extends BaseTitleRightActivity {
    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_partner_card;
    }

    @Override
    protected void initView() {
        setTitle("详细信息");
        setStatusWhiteColor();
    }

    @Override
    protected void setOnClickListener() {
        findViewById(R.id.add_card).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first; only the add-card id is acted on here, and other
        // ids fall through the switch untouched.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.add_card:
                Intent intent = new Intent();
                intent.setClass(UnPartnerCardActivity.this,CardAddActivity.class);
                intent.putExtra("isNo",true);
                startActivity(intent);
                break;
        }
    }
}
