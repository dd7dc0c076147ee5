/*
 * Hosts a single MPAndroidChart LineChart and hands it to MPChartUtils.showLineChart in initView,
 * with null as the third argument. It also implements the chart selection callbacks, logging the
 * selected entry's y value, its highlight x and its dataset index. setData builds a smoothed,
 * filled line dataset of random values and sets it on the same chart, with the fill drawn down to
 * the left axis minimum.
 */
package com.solsaria.partner.ui;

import android.graphics.Color;
import android.util.Log;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseActivity;
import com.solsaria.partner.utils.ColorUtils;
import com.solsaria.partner.utils.chart.MPChartUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;

public class TestActivity extends BaseActivity implements OnChartValueSelectedListener {

    @BindView(R.id.chart1)
    LineChart chart;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView() {
        MPChartUtils.showLineChart(this, chart,null);
    }

    @Override
    protected void setOnClickListener() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

        // A null entry leaves nothing to log, so the callback returns before reading it; h is not
        // checked and is only read after this guard.
        if (e == null) return;

        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", index: " + h.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Adds count points at x = 1..count, each with a random y in [20, range + 21); for example,
     * range 50 gives values from 20 up to just under 71.
     */
    private void setData(int count, float range) {

        ArrayList<Entry> values = new ArrayList<Entry>();

        for (int i = 1; i <= count; i++) {
            float val;
            val = (float) (Math.random() * (range + 1)) + 20;
            values.add(new Entry(i, val));
        }

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(values, "DataSet 1");

        // Cubic Bezier mode with intensity 0.2 curves the line between points, and drawFilled
        // together with fill alpha 100 of 255 shades the area under it.
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setCubicIntensity(0.2f);
        set1.setDrawFilled(true);
        set1.setDrawCircles(true);
        set1.setDrawValues(true);
        set1.setLineWidth(1.8f);
        set1.setCircleRadius(4f);

        set1.setCircleColor(ColorUtils.getIntColor(R.color.color_red1));
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setColor(ColorUtils.getIntColor(R.color.color_red1));
        set1.setFillColor(ColorUtils.getIntColor(R.color.color_red1));
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        // The fill runs down to the left axis minimum, which is read from the chart whenever the
        // renderer asks, so the shaded area follows the axis rather than zero.
        set1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return chart.getAxisLeft().getAxisMinimum();
            }
        });

        // create a data object with the data sets
        LineData data = new LineData(set1);
        data.setValueTextSize(9f);
        data.setDrawValues(true);
        data.setValueTextColor(ColorUtils.getIntColor(R.color.color_red1));

        // set data
        chart.setData(data);
    }
}
