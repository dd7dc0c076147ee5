/*
 * Shows a paged list of exchangeable items with the user's current score above it, and opens a
 * detail screen for a tapped item. initView attaches the adapter to the item list and sends the
 * first list and score requests; setOnClickListener then adds the pull-to-refresh, load-more and
 * item-tap handlers. Every list request reads the shared page field: refresh resets it to 1,
 * load-more advances it before calling getAllList, and a failed load moves it back so the same
 * page is asked for again. The score is fetched again on every onResume, so the label shows the
 * latest value whenever the screen returns to the foreground.
 */
package com.solsaria.partner.ui.activity.exchange;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.partner.R;
import com.solsaria.partner.adapter.ExchangeCenterAdapter;
import com.solsaria.partner.base.baseActivity.BaseActivity;
import com.solsaria.partner.bean.ExchangeCenterBean;
import com.solsaria.partner.bean.ExchangePersonBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.ui.activity.user.TaskActivity;
import com.solsaria.partner.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ExchangeCenterActivity extends BaseActivity {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_exchange)
    RecyclerView recycler_exchange;    @BindView(R.id.present_stock)
    AppCompatTextView present_stock;
    private ExchangeCenterAdapter exchangeCenterAdapter;
    /**
     * Rows shown by the adapter. They are cleared only when page 1 arrives and are appended to for
     * later pages, and a tap position indexes into them to find the id to open.
     */
    private List<ExchangeCenterBean.Data> exchangeCenterBeans = new ArrayList<>();
    /**
     * 1-based page number sent to the server. It changes only through refresh, load-more and the
     * failure rollback in getAllList.
     */
    private int page = 1;

    @Override
    protected void initView() {
        setStatusWhiteColor();
        exchangeCenterAdapter = new ExchangeCenterAdapter(R.layout.recycler_item_exchange, exchangeCenterBeans);
        recycler_exchange.setAdapter(exchangeCenterAdapter);

        getAllList();
        exchangePersonInfo();
    }

    @Override
    protected void setOnClickListener() {
        findViewById(R.id.fl_back).setOnClickListener(this);
        findViewById(R.id.fl_right).setOnClickListener(this);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes getAllList clear the old rows before it adds the fresh
                // first page.
                page = 1;
                getAllList();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so the params carry the next page; getAllList undoes
                // this if the request fails.
                page++;
                getAllList();
                // Ends the load-more indicator after a fixed 2000 ms delay, whether or not the
                // response has arrived.
                smartRefreshLayout.finishLoadMore(2000);
            }
        });

        exchangeCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Passes the row's id under the key that ExchangeDetailActivity reads, with -1 as
                // its default there.
                intent.putExtra("exchange_id", exchangeCenterBeans.get(position).getId());
                intent.setClass(ExchangeCenterActivity.this, ExchangeDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    private void getAllList() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        OKGOUtils.getAllList(params, new JsonCallback<ExchangeCenterBean>(ExchangeCenterBean.class) {

            @Override
            public void onResultSuccess(ExchangeCenterBean exchangeCenterBean) {
                // Stops the refresh indicator whether or not the response code signals success.
                smartRefreshLayout.finishRefresh();
                // A code of 1 marks success; any other code, or a null body, is treated like a
                // failed load.
                if (exchangeCenterBean != null && exchangeCenterBean.getCode() == 1) {
                    if (page == 1) {
                        exchangeCenterBeans.clear();
                    }
                    // The list is changed in place and the adapter is then notified, so after page
                    // 1 it holds only the new rows.
                    exchangeCenterBeans.addAll(exchangeCenterBean.getData());
                    exchangeCenterAdapter.notifyDataSetChanged();
                } else if (page > 1) {
                    // Rollback example: if loading page 3 fails, page goes back to 2, so the next
                    // load-more asks for page 3 again. Page 1 is never lowered.
                    page--;
                }
            }

            @Override
            public void onResultError(String error) {
                smartRefreshLayout.finishRefresh();
                // Same rollback as for a non-success code, and then the error text is shown.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showShortToast(error);
            }
        });
    }

    private void exchangePersonInfo() {
        OKGOUtils.exchangePersonInfo(new JsonCallback<ExchangePersonBean>(ExchangePersonBean.class) {

            @Override
            public void onResultSuccess(ExchangePersonBean exchangePersonBean) {
                if (exchangePersonBean != null && exchangePersonBean.getCode() == 1) {
                    // Fills the header label with the integer score from the response through the
                    // %d placeholder.
                    present_stock.setText(String.format("我的财富：%d 车厘子", exchangePersonBean.getData().getScores()));
                }
            }

            @Override
            public void onResultError(String error) {
                ToastUtils.showShortToast(error);
            }
        });
    }

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_exchange_center;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for the score again each time the screen comes back to the foreground.
        exchangePersonInfo();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            // Both header buttons arrive here because setOnClickListener registered this activity
            // as their listener.
            case R.id.fl_right:
                startActivity(new Intent(this, TaskActivity.class));
                break;
        }
    }
}
