/*
 * Shows a year's chart items alongside a paged, filterable list of revenue records. Two
 * independent requests feed it: getBarChartData sends barYear and fills charts for ChartAdapter
 * along with its max value, and getTimeData sends the filters and page number and pages results
 * into revenueBeans. Both run at startup and again after a year is picked. Pull to refresh and
 * load more move page, and filters come back from FilterConditionActivity through
 * onActivityResult, which restarts at page 1. Tapping chart items keeps exactly one highlighted,
 * tracked by selectPosition.
 */
package com.solsaria.partner.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.partner.R;
import com.solsaria.partner.adapter.ChartAdapter;
import com.solsaria.partner.adapter.RevenueParentAdapter;
import com.solsaria.partner.base.baseFragment.BaseNoLazyFragment;
import com.solsaria.partner.bean.BarChartBean;
import com.solsaria.partner.bean.RevenueBean;
import com.solsaria.partner.bean.RevenueParentBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.ui.activity.revenue.FilterConditionActivity;
import com.solsaria.partner.utils.DateUtils;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.view.dialog.ReservationDialog;
import com.solsaria.partner.view.lisenter.DialogLisenterBack;
import com.github.mikephil.charting.data.BarEntry;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MonthRevenueTimeFragment extends BaseNoLazyFragment {
    /**
     * Request code for FilterConditionActivity; onActivityResult checks only the result code, not
     * this value.
     */
    private static final int REQUEST_CODE = 0;
    @BindView(R.id.recycler_time)
    RecyclerView recycler_time;
    @BindView(R.id.recycler_revenue)
    RecyclerView recycler_revenue;
    @BindView(R.id.tv_date)
    AppCompatTextView tv_date;
    @BindView(R.id.tv_condition)
    AppCompatTextView tv_condition;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private ChartAdapter chartAdapter;
    private List<BarEntry> barEntries = new ArrayList<>();
    /**
     * Sent as "pagesize", so each list request asks for up to 10 records.
     */
    private static final int pageSize = 10;
    private static final float DEFAULT = 100f;
    private RevenueParentAdapter revenueAdapter;
    /**
     * Backing list for revenueAdapter; a page 1 response replaces it and later pages append.
     */
    private List<RevenueParentBean> revenueBeans = new ArrayList<>();
    /**
     * Year sent as "year" to the chart request and shown in tv_date.
     */
    private String barYear = DateUtils.getYearDate();
    /**
     * Backing list for chartAdapter, cleared and refilled on every chart response.
     */
    private List<BarChartBean.Data.Chart> charts = new ArrayList<>();

    private int page = 1;
    /**
     * Index in charts of the highlighted item, or -1 when none; reset on each chart reload because
     * the list is rebuilt.
     */
    private int selectPosition = -1;
    /**
     * Filters returned by FilterConditionActivity; any that are null or empty are left out of the
     * request.
     */
    private String strTime, endTime, reventType, contributory;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.fragment_month_revenue_time;
    }

    @Override
    protected void initLocalView() {
        revenueAdapter = new RevenueParentAdapter(R.layout.recycler_item_revenue_parent, revenueBeans);
        recycler_time.setAdapter(revenueAdapter);

        tv_date.setText(barYear);

        chartAdapter = new ChartAdapter(R.layout.recycler_item_chart, charts);
        recycler_revenue.setAdapter(chartAdapter);
        // Both loads start here independently; each callback updates only its own list.
        getBarChartData();
        getTimeData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setOnClickListener() {
        tv_condition.setOnClickListener(this);
        tv_date.setOnClickListener(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; if it fails, onResultError steps page back so the same
                // page is requested next time.
                page++;
                getTimeData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the callback clear the list before adding.
                page = 1;
                getTimeData();
            }
        });
        chartAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // First tap, say on item 3, just sets selectPosition to 3 and highlights it.
                if (selectPosition == -1) {
                    selectPosition = position;
                    charts.get(selectPosition).setSelected(true);
                    chartAdapter.notifyItemChanged(selectPosition, 0);
                } else {
                    // A later tap on 5 clears 3, sets 5, refreshes both rows with a payload and
                    // stores 5; tapping the highlighted item again clears and sets the same flag,
                    // so it stays selected.
                    charts.get(selectPosition).setSelected(false);
                    charts.get(position).setSelected(true);
                    chartAdapter.notifyItemChanged(selectPosition, 0);
                    chartAdapter.notifyItemChanged(position, 0);
                    selectPosition = position;
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_condition: {
                Intent intent = new Intent();
                intent.setClass(getContext(), FilterConditionActivity.class);
                // Current filters are passed so the filter screen starts from them; contributory
                // travels under the key "nickname".
                intent.putExtra("strTime", strTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("reventType", reventType);
                intent.putExtra("nickname", contributory);
                startActivityForResult(intent, REQUEST_CODE);
            }
            break;
            case R.id.tv_date:
                selectDate();
                break;
            default:
                break;
        }
    }

    private void selectDate() {
        ReservationDialog reservationDialog = new ReservationDialog(getActivity(), false, false, false, new DialogLisenterBack() {
            @Override
            public void okLisenger(String time, String date) {
                // Only the text before the first dash of the picked date is kept as the year.
                barYear = date.split("-")[0];
                tv_date.setText(barYear);
                showLoadingDialog();
                getBarChartData();
                // Both loads rerun after a year change, though the list request itself carries
                // only the filters and page, not the year.
                getTimeData();
            }

            @Override
            public void cancelLisenger() {

            }
        });
        reservationDialog.setDialogTitle("选择年份");
        // barYear starts from DateUtils.getYearDate(); today's date is the fallback when it is
        // null.
        if (barYear != null) {
            reservationDialog.initCalenda(barYear);
        } else {
            reservationDialog.initCalenda(DateUtils.getCurentDate());
        }
        reservationDialog.show();
    }

    /**
     * 获取柱状图数据
     */
    private void getBarChartData() {
        HttpParams params = new HttpParams();
        params.put("year", barYear);
        OKGOUtils.barChart(params, new JsonCallback<BarChartBean>(BarChartBean.class) {
            @Override
            public void onResultSuccess(BarChartBean datas) {
                cancelDialog();
                charts.clear();
                // charts is about to be rebuilt, so the old index would point at a different item;
                // -1 means nothing is highlighted.
                selectPosition = -1;
                barEntries.clear();
                List<BarChartBean.Data.Chart> collects = datas.getData().getCollects();
                float val = 0;
                // Takes the first item with is_max == 1, uses its m_sum as the adapter's max,
                // refreshes and returns; if the list is empty or none is flagged, the max stays 0
                // and the refresh below runs instead.
                if (collects.size() != 0) {
                    charts.addAll(collects);
                    for (BarChartBean.Data.Chart chart : charts) {
                        if (chart.getIs_max() == 1) {
                            val = chart.getM_sum();
                            chartAdapter.setMaxValue(val);
                            chartAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }
                chartAdapter.setMaxValue(val);
                chartAdapter.notifyDataSetChanged();
            }

            @Override
            public void onResultError(String msg) {
                cancelDialog();
                LogUtils.e(TAG, msg);
            }
        });
    }

    /**
     * 获取按时间筛选的收益列表
     */
    private void getTimeData() {
        HttpParams params = new HttpParams();
        // Each filter is sent only when non-empty; otherwise its key is left out of the request.
        if (!TextUtils.isEmpty(strTime)) {
            params.put("stime", strTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.put("etime", endTime);
        }
        if (!TextUtils.isEmpty(reventType)) {
            params.put("earning_type", reventType);
        }
        if (!TextUtils.isEmpty(contributory)) {
            params.put("nickname", contributory);
        }
        params.put("page", page);
        params.put("pagesize", pageSize);
        OKGOUtils.revenue(params, new JsonCallback<RevenueBean>(RevenueBean.class) {
            @Override
            public void onResultSuccess(RevenueBean datas) {
                cancelDialog();
                // Both are ended because the request may have come from either refresh or load
                // more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Page 1 replaces the list; any later page appends to it.
                if (page == 1) {
                    revenueBeans.clear();
                }
                revenueBeans.addAll(datas.getData().getCollects());
                revenueAdapter.notifyDataSetChanged();
                // Load more stays enabled while fewer records than total are held: with total 25
                // and 10 per page, 10 and 20 keep it on and 25 turns it off.
                smartRefreshLayout.setEnableLoadMore(revenueBeans.size() < datas.getData().getTotal());
            }

            @Override
            public void onResultError(String msg) {
                cancelDialog();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Undoes the increment from onLoadMore so the failed page is asked for again; page
                // never drops below 1.
                if (page > 1) {
                    page--;
                }
                LogUtils.e("tag", msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Filters come back with FilterConditionActivity.RESULT_CODE. A null intent leaves the
        // current filters unchanged.
        if (null != data && resultCode == FilterConditionActivity.RESULT_CODE) {
            strTime = data.getStringExtra("strTime");
            endTime = data.getStringExtra("endTime");
            reventType = data.getStringExtra("reventType");
            contributory = data.getStringExtra("nickname");
            // New filters restart paging so the list is replaced rather than appended.
            page = 1;
            showLoadingDialog();
            getTimeData();
        }
    }
}
