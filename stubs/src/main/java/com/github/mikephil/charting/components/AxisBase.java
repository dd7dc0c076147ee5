// Stand-in for MPAndroidChart's AxisBase: range (taken from the data), labels and grid of an axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    public float mAxisMinimum;
    public float mAxisMaximum;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected int mGridColor = Color.GRAY;
    protected int mAxisLineColor = Color.GRAY;
    protected int mLabelCount = 6;
    protected float mGranularity = 1f;
    protected ValueFormatter mValueFormatter;

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Takes the range from the data, widened by the given shares below and above. */
    public void calculate(float dataMin, float dataMax, float spaceBelow, float spaceAbove) {
        float range = Math.abs(dataMax - dataMin);
        // A flat range is widened by half a unit each way here; the library's calculate widens it
        // by one unit each way.
        if (range == 0f) {
            dataMin -= 0.5f;
            dataMax += 0.5f;
            range = 1f;
        }
        mAxisMinimum = dataMin - range * spaceBelow;
        mAxisMaximum = dataMax + range * spaceAbove;
        if (mAxisMaximum <= mAxisMinimum) mAxisMaximum = mAxisMinimum + 1f;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) mValueFormatter = new ValueFormatter();
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }
}
