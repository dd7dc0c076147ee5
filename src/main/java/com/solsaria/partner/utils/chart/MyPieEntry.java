/*
 * A pie slice that also carries ready-made percent text, read by the label formatter in
 * MPChartUtils.
 */
package com.solsaria.partner.utils.chart;

import com.github.mikephil.charting.data.PieEntry;

/**
 * 饼图的一块：金额为值，成员名为标签，另带显示用的占比文字（如 "25.0%"）
 */
public class MyPieEntry extends PieEntry {

    private final String percent;

    public MyPieEntry(float value, String percent, String name) {
        super(value, name);
        // Stored as given; nothing recomputes it from the value.
        this.percent = percent;
    }

    public String getPercent() {
        return percent;
    }
}
