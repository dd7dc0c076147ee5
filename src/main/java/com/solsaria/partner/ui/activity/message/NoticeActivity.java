/*
 * Shows a paged list of notice messages, fetched from the notice endpoint with type 2 and ten
 * items per page. initView creates the adapter over datas and loads page 1. Refresh resets page
 * and load-more increments it, and both route through getNotices. A tap on an item's detail view
 * sends a read request for unread items, which broadcasts a message_count intent when it finishes,
 * and then starts the screen matching the item's jump type.
 */
package com.solsaria.partner.ui.activity.message;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.adapter.MessageAdapter;
import com.solsaria.partner.base.BaseResponse;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.bean.NoticeBean;
import com.solsaria.partner.bean.NoticesBean;
import com.solsaria.partner.constant.FilterConstant;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.ui.activity.common.LessonActivity;
import com.solsaria.partner.ui.activity.common.MainActivity;
import com.solsaria.partner.ui.activity.common.WebViewActivity;
import com.solsaria.partner.ui.activity.exchange.ExchangeCenterActivity;
import com.solsaria.partner.ui.activity.myorder.OrderDetaiilActivity;
import com.solsaria.partner.ui.activity.myshop.SelfMadeMaterialRecordActivity;
import com.solsaria.partner.ui.activity.revenue.MonthRevenueActivity;
import com.solsaria.partner.ui.activity.user.TaskActivity;
import com.solsaria.partner.utils.LogUtils;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseToolbarActivity {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.tv_null_title)
    AppCompatTextView tv_null_title;
    @BindView(R.id.tv_null_hint)
    AppCompatTextView tv_null_hint;
    @BindView(R.id.btn_add)
    AppCompatButton btn_add;

    /**
     * The adapter's rows. Page 1 replaces the contents when it has data, and later pages append to
     * it.
     */
    private List<NoticeBean> datas = new ArrayList<>();

    private MessageAdapter messageAdapter;
    /**
     * The page sent with the next request. Load-more raises it before calling getNotices, and a
     * failed request lowers it again.
     */
    private int page = 1;
    /**
     * Sent as the page size, and also used to decide whether load-more stays enabled.
     */
    private static final int pageSize = 10;


    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_notice_message;
    }

    @Override
    protected void initView() {
        initToolbar(R.string.title_notice);
        setStatusWhiteColor();
        // setOnClickListener uses this adapter, so it needs initView to have run first.
        messageAdapter = new MessageAdapter(R.layout.recycler_item_notice_message, datas);
        recyclerView.setAdapter(messageAdapter);
        // cancelDialog in either getNotices callback dismisses this dialog.
        showLoadingDialog();
        getNotices();
    }

    @Override
    protected void setOnClickListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // Example: with page at 1, load-more requests page 2. If that request fails, page
                // returns to 1.
                page++;
                getNotices();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next non-empty response replace the list instead of
                // appending to it.
                page = 1;
                getNotices();
            }
        });

        messageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_detail1) {
                NoticeBean bean = datas.get(position);
                // The jump does not wait for the read request. isread is not updated here, so an
                // unread item sends a read request on each tap.
                if (bean.getIsread() == 0) isRead(bean.getNotice_id());
                startJump(bean);
            }
        });
    }

    private void getNotices() {
        HttpParams httpParams = new HttpParams();
        // Type 2 selects notices. AnnouncementActivity uses type 1 with the same endpoint.
        httpParams.put("type", 2);
        httpParams.put("page", page);
        httpParams.put("pagesize", pageSize);
        OKGOUtils.notice(httpParams, new JsonCallback<NoticesBean>(NoticesBean.class) {
            @Override
            public void onResultSuccess(final NoticesBean bean) {
                cancelDialog();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (bean.getData() != null && bean.getData().size() > 0) {
                    ll_null.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // The list is cleared only once data has arrived, so a failed refresh keeps
                    // the rows that were shown.
                    if (page == 1) datas.clear();
                    datas.addAll(bean.getData());
                    messageAdapter.notifyDataSetChanged();
                    // Example: 10 items keep load-more enabled, and 3 items disable it.
                    smartRefreshLayout.setEnableLoadMore(bean.getData().size() >= pageSize);
                } else if (page == 1) {
                    ll_null.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    tv_null_title.setText("您还没有通知消息哦~");
                    tv_null_hint.setVisibility(View.GONE);
                    btn_add.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResultError(final String error) {
                cancelDialog();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Errors are not logged here. Only the page is rolled back, and page 1 is kept as
                // it is.
                if (page > 1) page--;
            }
        });
    }

    private void startJump(NoticeBean bean) {
        // Each jump type from 1 to 8 opens one screen, and other values fall through with no
        // action.
        switch (bean.getJump_type()) {
            case 1:
                // Without a jump_url, type 1 opens nothing.
                if (!TextUtils.isEmpty(bean.getJump_url())) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("id", bean.getNotice_id());
                    intent.putExtra("isActivity", true);
                    intent.putExtra("title", bean.getName());
                    intent.putExtra("url", bean.getJump_url());
                    startActivity(intent);
                }
                break;
            case 2:
                startActivity(new Intent(this, ExchangeCenterActivity.class));
                break;
            case 3:
                startActivity(new Intent(this, TaskActivity.class));
                break;
            case 4:
                startActivity(new Intent(this, LessonActivity.class));
                break;
            case 5:
                Intent intent = new Intent(this, OrderDetaiilActivity.class);
                // The message_id is passed as the order_id extra.
                intent.putExtra("order_id", bean.getMessage_id());
                startActivity(intent);
                break;
            case 6:
                startActivity(new Intent(this, MonthRevenueActivity.class));
                break;
            case 7:
                // Sets the shared static before starting MainActivity, so the value is in place at
                // launch.
                FilterConstant.MAIN_FILTER_POSITION = 3;
                startActivity(new Intent(this, MainActivity.class));
                break;
            case 8:
                startActivity(new Intent(this, SelfMadeMaterialRecordActivity.class));
                break;
        }
    }

    private void isRead(int id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("notice_id", id);
        OKGOUtils.noticeRead(httpParams, new JsonCallback<BaseResponse>(BaseResponse.class) {
            @Override
            public void onResultSuccess(BaseResponse bean) {
                LogUtils.e(bean.getMsg());
                // Both outcomes broadcast, so the count update goes out even when the read request
                // fails.
                sendBroadcast();
            }

            @Override
            public void onResultError(String error) {
                LogUtils.e(error);
                sendBroadcast();
            }
        });
    }

    // 发送广播
    private void sendBroadcast() {
        // The Intent argument makes this call resolve to the Context method rather than recurse
        // into this overload. Each call reports a count of 1.
        Intent intent = new Intent("message_count");
        intent.putExtra("count", 1);
        sendBroadcast(intent);
    }

}
