// Stand-in for MPAndroidChart's LineChart: each data set drawn as a polyline (optionally filled down to
// its fill formatter's position, with circles and value texts at the points).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            int n = set.getEntryCount();
            if (!set.isVisible() || n == 0) continue;
            Path line = new Path();
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    line.moveTo(xPx(e.getX()), yPx(e.getY()));
                } else {
                    // Points are always joined by straight segments in entry order; the library's
                    // cubic, horizontal-bezier and stepped line modes are not drawn here.
                    line.lineTo(xPx(e.getX()), yPx(e.getY()));
                }
            }
            if (set.isDrawFilledEnabled()) {
                float fillY = set.getFillFormatter() != null ? set.getFillFormatter().getFillLinePosition(set, this)
                        : Math.max(mAxisLeft.mAxisMinimum, Math.min(0f, mAxisLeft.mAxisMaximum));
                Path fill = new Path(line);
                fill.lineTo(xPx(set.getEntryForIndex(n - 1).getX()), yPx(fillY));
                fill.lineTo(xPx(set.getEntryForIndex(0).getX()), yPx(fillY));
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(line, mPaint);
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xPx(e.getX());
                float y = yPx(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getCircleColor(i));
                    // A plain filled disc, whereas the library by default also draws a hole in the
                    // circle-hole colour inside each circle.
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
                }
                if (drawValuesOf(set)) {
                    drawText(canvas, valueText(set, e), x, y - dp(set.getCircleRadius() + 3), set.getValueTextColor(),
                            set.getValueTextSize(), Paint.Align.CENTER);
                }
            }
        }
    }
}
