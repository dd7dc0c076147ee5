/*
 * Shows a screen with a single bar chart. initView sets the title and the white status bar and
 * hands the bound BarChart to MPChartUtils.showBarChat for drawing. setOnClickListener attaches a
 * selection listener that writes a log line each time a chart value is selected.
 */
package com.solsaria.partner.ui.activity.myorder;

import android.view.View;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.chart.MPChartUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class OrderStatisticsActivity extends BaseTitleRightActivity {
    /**
     * Filled by OrderStatisticsActivity_ViewBinding from R.id.barChart and null after unbind. Both
     * initView and setOnClickListener call into it, so they rely on the binding having already
     * run.
     */
    @BindView(R.id.barChart)
    BarChart barChart;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_order_statistics;
    }

    @Override
    protected void initView() {
        setTitle("详细信息");
        setStatusWhiteColor();
        showBarChart();
    }

    @Override
    protected void setOnClickListener() {
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                LogUtils.e(TAG, "hahah");
            }
            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * 展示图表
     */
    private void showBarChart() {
        MPChartUtils.showBarChat(this, barChart, null, null);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        }
    }


}
