/*
 * Styles MPAndroidChart line, bar and pie charts and loads their data in one call each. Line and
 * bar charts share initAxis, which hides the description, legend and right axis and puts the x
 * axis at the bottom with a one-unit step. Styling runs before the empty check, so a chart given
 * no entries is still styled and shows the no-data text. Pie slices take colours from a fixed
 * palette and label their values with a MyPieEntry's percent text.
 */
package com.solsaria.partner.utils.chart;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.solsaria.partner.R;
import com.solsaria.partner.utils.ColorUtils;
import com.solsaria.partner.utils.StringUtils;

import java.util.List;

/**
 * 图表样式与数据；数据为 null 或空时图表显示“暂无数据”
 */
public class MPChartUtils {

    /**
     * Six colour resource ids, resolved to colour ints when a pie is filled; slices past the sixth
     * reuse the colours in order.
     */
    private static final int[] PIE_COLORS = {R.color.color_ff4c6a, R.color.color_fac137, R.color.color_326af0,
            R.color.color_03cf7c, R.color.color_feb921, R.color.color_014fd1};

    public static void showLineChart(Context context, LineChart chart, List<Entry> entries) {
        initAxis(chart);
        // With no entries no data is set, so a chart without data shows the no-data text set in
        // initAxis.
        if (entries == null || entries.isEmpty()) return;
        LineDataSet dataSet = new LineDataSet(entries, "");
        // One colour for both the line and its point circles.
        int color = ColorUtils.getIntColor(R.color.color_ff4c6a);
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        dataSet.setLineWidth(1.8f);
        dataSet.setCircleRadius(3f);
        chart.setData(new LineData(dataSet));
        chart.invalidate();
    }

    /**
     * @param labels x 轴每根柱子的文字
     */
    public static void showBarChat(Context context, BarChart chart, List<BarEntry> entries, List<String> labels) {
        initAxis(chart);
        // IndexAxisValueFormatter maps x value i to labels[i], e.g. x 2 shows the third label; it
        // is set even when there are no entries.
        if (labels != null) chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
        if (entries == null || entries.isEmpty()) return;
        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColor(ColorUtils.getIntColor(R.color.color_326af0));
        chart.setData(new BarData(dataSet));
        chart.invalidate();
    }

    /**
     * @param total 中间显示的总收益
     */
    public static void showPieChat(Context context, float total, PieChart chart, List<PieEntry> entries) {
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setNoDataText("暂无数据");
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setHoleRadius(55f);
        // %s prints the float in Java's text form, e.g. 1234.5 shows as 1234.5 but 10000000 shows
        // as 1.0E7.
        chart.setCenterText(StringUtils.strFormat("总收益\n%s", total));
        chart.setEntryLabelColor(Color.BLACK);
        // Unlike the axis charts, the pie clears any old data when given none, so its no-data text
        // shows.
        if (entries == null || entries.isEmpty()) { chart.clear(); return; }
        PieDataSet dataSet = new PieDataSet(entries, "");
        int[] colors = new int[PIE_COLORS.length];
        // setColors with an int array takes colour values, so each resource id is resolved first.
        for (int i = 0; i < colors.length; i++) colors[i] = ColorUtils.getIntColor(PIE_COLORS[i]);
        dataSet.setColors(colors);
        dataSet.setSliceSpace(2f);
        PieData data = new PieData(dataSet);
        data.setValueTextColor(Color.WHITE);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getPieLabel(float value, PieEntry pieEntry) {
                // Slices that are MyPieEntry show their stored percent text instead of the value;
                // other entries fall back to the default label.
                return pieEntry instanceof MyPieEntry ? ((MyPieEntry) pieEntry).getPercent() : super.getPieLabel(value, pieEntry);
            }
        });
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * BarLineChartBase covers both LineChart and BarChart, so one setup serves both.
     */
    private static void initAxis(BarLineChartBase<?> chart) {
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setNoDataText("暂无数据");
        chart.getAxisRight().setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps labels on whole x values, so index labels stay aligned with their
        // bars.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
    }
}
