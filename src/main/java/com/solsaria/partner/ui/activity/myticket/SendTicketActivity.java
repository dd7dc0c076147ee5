/*
 * Screen with one confirm button whose label is set in initView; tapping it only closes the
 * activity, and nothing is read or sent.
 */
package com.solsaria.partner.ui.activity.myticket;

import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;

public class SendTicketActivity extends BaseTitleRightActivity {

    @BindView(R.id.button)
    AppCompatButton button;
    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_send_ticket;
    }

    @Override
    protected void setOnClickListener() {
        // button is read here, so it must already be bound when this runs.
        button.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        setTitle("赠送");
        button.setText("确认送出");
        setStatusWhiteColor();
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.button) {
            finish();
        }
    }
}
