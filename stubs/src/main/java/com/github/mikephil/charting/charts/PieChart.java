// Stand-in for MPAndroidChart's PieChart: one arc per slice clockwise from the rotation angle, in the
// data set's colours, with an optional hole and centre text; a tap reports the slice under it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieChart extends Chart<PieData> {

    private final RectF mCircle = new RectF();
    private boolean mDrawHole = true;
    private float mHoleRadius = 50f;
    private int mHoleColor = Color.WHITE;
    private CharSequence mCenterText = "";
    private int mCenterTextColor = Color.BLACK;
    private float mCenterTextSize = 12f;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;
    /**
     * Fixed at the library's default of 270 degrees: there is no setter here, and no rotation by
     * drag, which the library enables by default.
     */
    private float mRotationAngle = 270f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    private void computeCircle() {
        RectF area = contentArea();
        float r = Math.max(0f, Math.min(area.width(), area.height()) / 2f - dp(8));
        mCircle.set(area.centerX() - r, area.centerY() - r, area.centerX() + r, area.centerY() + r);
    }

    private float sweep(IPieDataSet set, int i, float sum) {
        return Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
    }

    @Override
    protected void legendEntries(List<String> labels, List<Integer> colors) {
        IPieDataSet set = mData.getDataSet();
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getLabel() == null) continue;
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
    }

    @Override
    protected void drawChart(Canvas canvas) {
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        if (set == null || sum <= 0f) return;
        computeCircle();
        float r = mCircle.width() / 2f;
        float cx = mCircle.centerX();
        float cy = mCircle.centerY();
        float angle = mRotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sweep(set, i, sum);
            mPaint.setColor(set.getColor(i));
            // A selected slice is drawn like the others, whereas the library pushes it outward by
            // the data set's selection shift.
            canvas.drawArc(mCircle, angle, sweep, true, mPaint);
            angle += sweep;
        }
        // Only the hole is drawn: the library's default translucent ring just outside it, at 55
        // per cent of the radius, is left out.
        if (mDrawHole) {
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, r * mHoleRadius / 100f, mPaint);
            if (!TextUtils.isEmpty(mCenterText)) {
                // Lines break only at newline characters, and toString drops any text spans; the
                // library lays the centre text out to fit the hole and keeps its spans.
                String[] lines = mCenterText.toString().split("\n");
                float y = cy - (lines.length - 1) * dp(mCenterTextSize + 2) / 2f + dp(mCenterTextSize) / 3f;
                for (String line : lines) {
                    drawText(canvas, line, cx, y, mCenterTextColor, mCenterTextSize, Paint.Align.CENTER);
                    y += dp(mCenterTextSize + 2);
                }
            }
        }
        ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter() : new ValueFormatter();
        float textRadius = mDrawHole ? r * (1f + mHoleRadius / 100f) / 2f : r * 0.7f;
        angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sweep(set, i, sum);
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) Math.cos(mid) * textRadius;
            float y = cy + (float) Math.sin(mid) * textRadius;
            if (set.isDrawValuesEnabled()) {
                drawText(canvas, formatter.getPieLabel(e.getY(), e), x, y, set.getValueTextColor(), set.getValueTextSize(), Paint.Align.CENTER);
            }
            if (e.getLabel() != null) {
                drawText(canvas, e.getLabel(), x, y + dp(mEntryLabelTextSize + 2), mEntryLabelColor, mEntryLabelTextSize, Paint.Align.CENTER);
            }
            angle += sweep;
        }
    }

    /** The slice under the point; the highlight's x is the slice index. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        if (set == null || sum <= 0f) return null;
        computeCircle();
        float dx = x - mCircle.centerX();
        float dy = y - mCircle.centerY();
        if (Math.hypot(dx, dy) > mCircle.width() / 2f) return null;
        float rel = (((float) Math.toDegrees(Math.atan2(dy, dx)) - mRotationAngle) % 360f + 720f) % 360f;
        float end = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            end += sweep(set, i, sum);
            if (rel < end) return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
        }
        return null;
    }
}
