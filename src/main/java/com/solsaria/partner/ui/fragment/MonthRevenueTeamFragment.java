/*
 * Loads one month of team revenue and shows it as a list of member records plus a pie chart of the
 * top contributors. initLocalView shows the current month, attaches the adapter and makes the
 * first request. getData sends the month held in time, and on success it refills the shared lists
 * in place and redraws the chart. Picking a new month in the dialog and pulling to refresh both
 * call getData again. Tapping a row opens the member detail screen with that row's user_id.
 */
package com.solsaria.partner.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.adapter.RevenueTeamAdapter;
import com.solsaria.partner.base.baseFragment.BaseNoLazyFragment;
import com.solsaria.partner.bean.TeamLogsBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.ui.activity.myteam.TeamIncomeDetaiilActivity;
import com.solsaria.partner.ui.activity.revenue.SortActivity;
import com.solsaria.partner.utils.DateUtils;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.chart.MPChartUtils;
import com.solsaria.partner.utils.chart.MyPieEntry;
import com.solsaria.partner.view.dialog.ReservationDialog;
import com.solsaria.partner.view.lisenter.DialogLisenterBack;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MonthRevenueTeamFragment extends BaseNoLazyFragment {
    @BindView(R.id.tv_sort)
    AppCompatTextView tv_sort;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.recycler_team)
    RecyclerView recycler_team;
    @BindView(R.id.tv_month)
    AppCompatTextView tv_month;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    private RevenueTeamAdapter revenueTeamAdapter;
    /**
     * Backing list owned by revenueTeamAdapter; getData clears and refills this same instance so
     * the adapter keeps seeing it, and the row click handler indexes into it by position.
     */
    private List<TeamLogsBean.Data.Lists> revenueTeamBeans = new ArrayList<>();
    /**
     * Pie slices, rebuilt from scratch on each successful load and handed to
     * MPChartUtils.showPieChat.
     */
    private List<PieEntry> pieEntries = new ArrayList<>();

    private int sortType;
    private static final int pageSizeSize = 10;
    /**
     * Month sent as the "month" request parameter; starts from DateUtils.getMonthDate() and is
     * replaced by the date picked in selectDate.
     */
    private String time = DateUtils.getMonthDate();
    private int page = 1;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.fragment_month_revenue_team;
    }

    @Override
    protected void initLocalView() {
        tv_month.setText(time);
        revenueTeamAdapter = new RevenueTeamAdapter(R.layout.recycler_item_revenue_team, revenueTeamBeans);
        recycler_team.setAdapter(revenueTeamAdapter);
        // First load runs only after the adapter is attached, so the success callback always has
        // an adapter to notify.
        getData();
    }

    private void getData() {
        HttpParams params = new HttpParams();
        params.put("month", time);
        OKGOUtils.earnTeamLogs(params, new JsonCallback<TeamLogsBean>(TeamLogsBean.class) {
            @Override
            public void onResultSuccess(TeamLogsBean datas) {
                // Closes the loading dialog opened by selectDate and ends the refresh gesture; the
                // error path does the same, so neither is left showing.
                cancelDialog();
                smartRefreshLayout.finishRefresh();
                revenueTeamBeans.clear();
                // Replaces rather than appends, because each response holds the whole month.
                revenueTeamBeans.addAll(datas.getData().getLists());
                revenueTeamAdapter.notifyDataSetChanged();

                pieEntries.clear();
                List<TeamLogsBean.Data.Contribute> contributes = datas.getData().getTop_user_contribution_money();
                if (contributes != null && contributes.size() > 0) {
                    for (int i = 0; i < contributes.size(); i++) {
                        // Slice value is the member's contribution money and the label is percent
                        // scaled by 100, e.g. 0.25 becomes 25.0 + "%" = "25.0%"; the user name
                        // goes in as the third argument.
                        pieEntries.add(new MyPieEntry(contributes.get(i).getThis_month_contribution_money(), (Float.valueOf(contributes.get(i).getPercent())) * 100 + "%", contributes.get(i).getUser_name()));
                    }
                    // The chart is drawn only when there is at least one contributor, with
                    // this_month_earn passed as the total.
                    showPieChart(datas.getData().getThis_month_earn());
                } else {
                    // With no contributors the chart gets its no-data text instead, and invalidate
                    // forces a redraw so the text appears.
                    pieChart.setNoDataText("您还没有数据");
                    pieChart.invalidate();
                }

            }

            @Override
            public void onResultError(String msg) {
                smartRefreshLayout.finishRefresh();
                cancelDialog();
                LogUtils.e(TAG, msg);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setOnClickListener() {
        tv_month.setOnClickListener(this);
        tv_sort.setOnClickListener(this);
        // position comes from the adapter, which is backed by revenueTeamBeans, so the lookup
        // stays aligned with the shown row.
        revenueTeamAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), TeamIncomeDetaiilActivity.class);
            intent.putExtra("user_id", revenueTeamBeans.get(position).getUser_id());
            startActivity(intent);
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads the same month without a loading dialog; finishRefresh in either
                // callback ends the gesture.
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_month:
                selectDate();
                break;
            case R.id.tv_sort:
                Intent intent = new Intent();
                intent.setClass(getContext(), SortActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void showPieChart(float val) {
        MPChartUtils.showPieChat(getActivity(), val, pieChart, pieEntries);
    }

    private void selectDate() {
        ReservationDialog reservationDialog = new ReservationDialog(getActivity(), true, false, false, new DialogLisenterBack() {
            @Override
            public void okLisenger(String time, String date) {
                LogUtils.e(TAG, date);
                // Qualified with the fragment because the callback's own parameter is also called
                // time; the picked date becomes the new month.
                MonthRevenueTeamFragment.this.time = date;
                tv_month.setText(MonthRevenueTeamFragment.this.time);
                // The dialog shown here is closed by cancelDialog in whichever callback of getData
                // runs.
                showLoadingDialog();
                getData();
            }

            @Override
            public void cancelLisenger() {

            }
        });
        reservationDialog.setDialogTitle("选择时间");
        // Opens the picker on the current month, falling back to today's date from
        // DateUtils.getCurentDate.
        if (tv_month != null) {
            reservationDialog.initCalenda(time);
        } else {
            reservationDialog.initCalenda(DateUtils.getCurentDate());
        }
        reservationDialog.show();
    }
}
