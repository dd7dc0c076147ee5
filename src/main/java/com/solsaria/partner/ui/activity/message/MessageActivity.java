/*
 * Shows the latest announcement and the latest notice, each with its title and time, and opens the
 * matching list screen when a row is tapped. initView requests the summary once, and the callback
 * fills each row from the pub or notice part of the response.
 */
package com.solsaria.partner.ui.activity.message;

import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.bean.MessageBean1;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.DateUtils;
import com.solsaria.partner.utils.LogUtils;

/**
 * 消息
 */
public class MessageActivity extends BaseToolbarActivity {

    @BindView(R.id.ll_news_money)
    LinearLayout ll_news_money;
    @BindView(R.id.tv_announcement_title)
    AppCompatTextView tv_announcement_title;
    @BindView(R.id.tv_announcement_time)
    AppCompatTextView tv_announcement_time;
    @BindView(R.id.ll_news_alarm)
    LinearLayout ll_news_alarm;
    @BindView(R.id.tv_notice_title)
    AppCompatTextView tv_notice_title;
    @BindView(R.id.tv_notice_time)
    AppCompatTextView tv_notice_time;


    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        initToolbar(R.string.title_message);
        setStatusWhiteColor();
        getMessage();
    }

    @Override
    protected void setOnClickListener() {
        // The activity itself is the listener for both rows, and onClick dispatches by view id.
        ll_news_money.setOnClickListener(this);
        ll_news_alarm.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // The base handler runs first, so any clicks it handles still work.
        super.onClick(view);
        switch (view.getId()) {
            // The first row opens the announcement list, which requests type 1. The second row
            // opens the notice list, which requests type 2.
            case R.id.ll_news_money:
                startActivity(new Intent(this, AnnouncementActivity.class));
                break;
            case R.id.ll_news_alarm:
                startActivity(new Intent(this, NoticeActivity.class));
                break;
        }
    }

    private void getMessage() {
        // No request parameters are sent.
        OKGOUtils.message(null, new JsonCallback<MessageBean1>(MessageBean1.class) {
            @Override
            public void onResultSuccess(MessageBean1 bean) {
                // Only a code of 1 with data present updates the views. Any other response leaves
                // the rows as inflated.
                if (bean.getCode() == 1 && bean.getData() != null) {
                    // When a part is missing, its title shows placeholder text and its time view
                    // is left unchanged.
                    if (bean.getData().getPub() != null) {
                        tv_announcement_title.setText(bean.getData().getPub().getName());
                        // ctime is formatted by DateUtils with both of the date patterns given
                        // here.
                        tv_announcement_time.setText(DateUtils.format(
                                "yyyy-MM-dd HH",
                                "yyyy-MM-dd",
                                bean.getData().getPub().getCtime()));
                    } else tv_announcement_title.setText("暂无消息");
                    if (bean.getData().getNotice() != null) {
                        tv_notice_title.setText(bean.getData().getNotice().getName());
                        tv_notice_time.setText(DateUtils.format(
                                "yyyy-MM-dd HH",
                                "yyyy-MM-dd",
                                bean.getData().getNotice().getCtime()));
                    } else tv_notice_title.setText("暂无消息");
                }
            }

            @Override
            public void onResultError(String error) {
                // Errors are only logged, and the rows keep their layout text.
                LogUtils.e(MessageActivity.this.TAG, error);
            }
        });
    }

}
