/*
 * Shows an operation analysis screen with a line chart and two hot-spot lists, recent and monthly,
 * toggled by a radio group. initView sets up the chart, fills both lists and attaches their
 * adapters, then requests recent hot-spot data. setOnClickListener wires the radio group to swap
 * which list is visible. It also makes each list's item taps show a toast with the tapped
 * position. setOnClickListener uses the adapters created in initView, so it has to run after it;
 * run earlier, the item-listener calls would hit null adapters.
 */
package com.solsaria.partner.ui.activity.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.adapter.MonthHotSpotsAdapter;
import com.solsaria.partner.adapter.RecentHotSpotsAdapter;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.bean.MonthHotSpotsBean;
import com.solsaria.partner.bean.RecentHotSpotsBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.utils.chart.MPChartUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OperationAnalysisActivity extends BaseToolbarActivity {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_recent)
    RecyclerView recycler_recent;
    @BindView(R.id.recycler_month)
    RecyclerView recycler_month;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.btn_group)
    RadioGroup btn_group;
    private RecentHotSpotsAdapter recentHotSpotsAdapter;
    private MonthHotSpotsAdapter monthHotSpotsAdapter;


    private List<RecentHotSpotsBean> recentHotSpotsBeans=new ArrayList<>();
    private List<MonthHotSpotsBean> monthHotSpotsBeans=new ArrayList<>();
    private List<Entry> entries=new ArrayList<>();


    @Override
    protected void initView() {
        initToolbar(R.string.title_operation_analysis);
        setStatusWhiteColor();

        // entries is still empty here, so the chart is set up with no points.
        MPChartUtils.showLineChart(this,chart,entries);

        // Six empty recent beans and five empty monthly beans give the lists 6 and 5 rows; both
        // adapters use the same item layout.
        recentHotSpotsBeans.add(new RecentHotSpotsBean());
        recentHotSpotsBeans.add(new RecentHotSpotsBean());
        recentHotSpotsBeans.add(new RecentHotSpotsBean());
        recentHotSpotsBeans.add(new RecentHotSpotsBean());
        recentHotSpotsBeans.add(new RecentHotSpotsBean());
        recentHotSpotsBeans.add(new RecentHotSpotsBean());
        recentHotSpotsAdapter=new RecentHotSpotsAdapter(R.layout.recycler_item_hot_spots,recentHotSpotsBeans);

        monthHotSpotsBeans.add(new MonthHotSpotsBean());
        monthHotSpotsBeans.add(new MonthHotSpotsBean());
        monthHotSpotsBeans.add(new MonthHotSpotsBean());
        monthHotSpotsBeans.add(new MonthHotSpotsBean());
        monthHotSpotsBeans.add(new MonthHotSpotsBean());
        monthHotSpotsAdapter=new MonthHotSpotsAdapter(R.layout.recycler_item_hot_spots,monthHotSpotsBeans);



        // The recent list is also made visible directly, because the visibility swap lives in the
        // checked-change listener, not in the check call itself.
        btn_group.check(R.id.btn_recent_hotSpots);
        recycler_recent.setAdapter(recentHotSpotsAdapter);
        recycler_recent.setVisibility(View.VISIBLE);

        recycler_month.setAdapter(monthHotSpotsAdapter);

        // The request sends null params, and both callbacks leave the screen as it is, so the
        // lists keep the rows added above.
        OKGOUtils.recentHotSpots(null,new JsonCallback<RecentHotSpotsBean>(RecentHotSpotsBean.class){
            @Override
            public void onResultSuccess(RecentHotSpotsBean bean) {

            }

            @Override
            public void onResultError(String err) {

            }
        });
    }




    @Override
    protected void setOnClickListener() {

        // INVISIBLE keeps the hidden list's layout space reserved. Any checked id other than the
        // two buttons matches no case and changes nothing.
        btn_group.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i){
                case R.id.btn_month_hotSpots:
                    recycler_recent.setVisibility(View.INVISIBLE);
                    recycler_month.setVisibility(View.VISIBLE);
                    break;
                case R.id.btn_recent_hotSpots:
                    recycler_recent.setVisibility(View.VISIBLE);
                    recycler_month.setVisibility(View.INVISIBLE);
                    break;

            }
        });

        // position is the adapter index; for example, tapping the third recent row shows
        // "recent:2".
        recentHotSpotsAdapter.setOnItemClickListener((adapter, view, position) -> ToastUtils.showLongToast("recent:"+position));
        monthHotSpotsAdapter.setOnItemClickListener((adapter, view, position) -> ToastUtils.showLongToast("month:"+position));
    }

    @Override
    public void onClick(View view) {
        // No extra handling; clicks go to the base activity.
        super.onClick(view);
    }

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_operation_analysis;
    }
}
