// Stand-in for MPAndroidChart's BarChart: one rectangle per entry from 0 up to its value, in the data
// set's colours, with the value text above it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    /**
     * Always true here, because nothing in this stub sets it, whereas MPAndroidChart's
     * setDrawValueAboveBar(false) moves the value text inside the bar.
     */
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xSpace() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected boolean startAtZero() {
        return true;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float top = yPx(Math.max(e.getY(), 0f));
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(xPx(e.getX() - half), top, xPx(e.getX() + half), yPx(Math.min(e.getY(), 0f)), mPaint);
                if (drawValuesOf(set)) {
                    String text = set.getValueFormatter() != null ? set.getValueFormatter().getBarLabel(e) : valueText(set, e);
                    drawText(canvas, text, xPx(e.getX()), mDrawValueAboveBar ? top - dp(3) : top + dp(set.getValueTextSize() + 2),
                            set.getValueTextColor(), set.getValueTextSize(), Paint.Align.CENTER);
                }
            }
        }
    }
}
