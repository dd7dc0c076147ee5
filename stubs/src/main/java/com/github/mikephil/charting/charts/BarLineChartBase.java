// Stand-in for MPAndroidChart's BarLineChartBase: a chart on x/y axes. Maps values into the content
// area, draws axis labels and grid, and finds the entry nearest a tap (closest in x, then in y).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final RectF mContent = new RectF();
    protected int mMaxVisibleCount = 100;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    /** Half the room around the first and last x (bars need room for their width). */
    protected float xSpace() {
        return 0f;
    }

    /** Whether the y range always includes 0 (bars grow from it). */
    protected boolean startAtZero() {
        return false;
    }

    @Override
    protected void calcMinMax() {
        float space = xSpace();
        mXAxis.calculate(mData.getXMin() - space, mData.getXMax() + space, 0f, 0f);
        float yMin = mData.getYMin();
        float yMax = mData.getYMax();
        if (startAtZero()) {
            yMin = Math.min(0f, yMin);
            yMax = Math.max(0f, yMax);
        }
        // Both axes get the range of all the data together, whereas MPAndroidChart gives each axis
        // the range of only the data sets that depend on it.
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            float below = startAtZero() && yMin == 0f ? 0f : axis.getSpaceBottom() / 100f;
            axis.calculate(yMin, yMax, below, axis.getSpaceTop() / 100f);
        }
    }

    protected void computeContent() {
        RectF area = contentArea();
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        boolean xBottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
        // These are fixed margins (36dp beside the y labels, 18dp for the x labels), whereas
        // MPAndroidChart sizes the offsets from the measured label text.
        mContent.set(area.left + (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? dp(36) : dp(8)),
                area.top + (xLabels && xTop ? dp(18) : dp(8)),
                area.right - (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled() ? dp(36) : dp(8)),
                area.bottom - (xLabels && xBottom ? dp(18) : dp(4)));
    }

    protected float xPx(float x) {
        return mContent.left + (x - mXAxis.mAxisMinimum) / (mXAxis.mAxisMaximum - mXAxis.mAxisMinimum) * mContent.width();
    }

    /**
     * Every value is placed on the left axis scale, even for data sets that depend on the right
     * axis, which MPAndroidChart maps with their own axis.
     */
    protected float yPx(float y) {
        return mContent.bottom - (y - mAxisLeft.mAxisMinimum) / (mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum) * mContent.height();
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    protected void drawChart(Canvas canvas) {
        computeContent();
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas);
        drawData(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        int n = axis.getLabelCount();
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        mPaint.setStrokeWidth(1f);
        for (int i = 0; i < n; i++) {
            // Labels split min..max into labelCount - 1 equal steps, with no rounding to round
            // numbers as MPAndroidChart's axis values have; for example, min 0, max 7 and 6 labels
            // give 0, 1.4, 2.8, 4.2, 5.6 and 7.
            float v = min + i * (max - min) / (n - 1);
            float y = mContent.bottom - i * mContent.height() / (n - 1);
            // Only the left axis draws grid lines here, whereas MPAndroidChart also draws them for
            // the right axis when they are enabled.
            if (axis.isDrawGridLinesEnabled() && left) {
                mPaint.setColor(axis.getGridColor());
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                drawText(canvas, axis.getValueFormatter().getAxisLabel(v, axis), left ? mContent.left - dp(4) : mContent.right + dp(4),
                        y + dp(3), axis.getTextColor(), axis.getTextSize(), left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            float x = left ? mContent.left : mContent.right;
            mPaint.setColor(axis.getAxisLineColor());
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        float min = mXAxis.getAxisMinimum();
        float max = mXAxis.getAxisMaximum();
        float step = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f;
        int room = Math.max(2, (int) (mContent.width() / dp(32)));
        while ((max - min) / step + 1 > room) step *= 2;
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float lineY = top ? mContent.top : mContent.bottom;
        ValueFormatter formatter = mXAxis.getValueFormatter();
        mPaint.setStrokeWidth(1f);
        for (float v = (float) Math.ceil(min / step) * step; v <= max; v += step) {
            float x = xPx(v);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(mXAxis.getGridColor());
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                drawText(canvas, formatter.getAxisLabel(v, mXAxis), x, top ? lineY - dp(5) : lineY + dp(13),
                        mXAxis.getTextColor(), mXAxis.getTextSize(), Paint.Align.CENTER);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(mContent.left, lineY, mContent.right, lineY, mPaint);
        }
    }

    protected String valueText(IDataSet<? extends Entry> set, Entry e) {
        ValueFormatter f = set.getValueFormatter() != null ? set.getValueFormatter() : mAxisLeft.getValueFormatter();
        return f.getPointLabel(e);
    }

    protected boolean drawValuesOf(IDataSet<? extends Entry> set) {
        return set.isDrawValuesEnabled() && mData.getEntryCount() <= mMaxVisibleCount;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        computeContent();
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isVisible()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(xPx(e.getX()) - x);
                float dy = Math.abs(yPx(e.getY()) - y);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }
}
