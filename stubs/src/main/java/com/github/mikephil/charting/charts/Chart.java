// Stand-in for MPAndroidChart's Chart: a View that keeps its data, draws it (or the no-data text), a
// legend and a description, and reports the entry nearest a tap to its OnChartValueSelectedListener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Highlight mHighlighted;
    private final float mDensity;
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.rgb(247, 189, 51);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private OnChartValueSelectedListener mSelectionListener;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        mHighlighted = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mHighlighted = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public void notifyDataSetChanged() {
        if (!isEmpty()) calcMinMax();
        invalidate();
    }

    /**
     * Does nothing here, whereas the library declares it abstract; a subclass that does not
     * override it gets no range update from notifyDataSetChanged.
     */
    protected void calcMinMax() {
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    /** Selects the entry h names (null or no such entry: selects nothing), telling the listener if asked. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = h == null || mData == null ? null : mData.getEntryForHighlight(h);
        mHighlighted = e == null ? null : h;
        if (callListener && mSelectionListener != null) {
            if (e == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, h);
            }
        }
        invalidate();
    }

    /** The entry under (or nearest to) a touch point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    protected abstract void drawChart(Canvas canvas);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lifting of a finger is acted on: there is no dragging, pinch or double-tap
        // zoom, fling or pie rotation by drag as the library's touch listeners give, and a drag
        // that ends over an entry still selects it.
        if (isEmpty()) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            // Tapping the selected entry again deselects it.
            highlightValue(h != null && h.equalTo(mHighlighted) ? null : h, true);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    protected float dp(float value) {
        return value * mDensity;
    }

    /** The view minus padding and the legend row. */
    protected RectF contentArea() {
        return new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom() - (mLegend.isEnabled() ? dp(20) : 0));
    }

    /** One legend key per data set; pies override this with one per slice. */
    protected void legendEntries(List<String> labels, List<Integer> colors) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (set.getLabel() == null) continue;
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
    }

    protected void drawText(Canvas canvas, String text, float x, float y, int color, float sizeDp, Paint.Align align) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
        mPaint.setTextSize(dp(sizeDp));
        mPaint.setTextAlign(align);
        canvas.drawText(text, x, y, mPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                drawText(canvas, mNoDataText, getWidth() / 2f, getHeight() / 2f, mNoDataTextColor, 12f, Paint.Align.CENTER);
            }
            return;
        }
        drawChart(canvas);
        float bottom = getHeight() - getPaddingBottom() - dp(6);
        if (mLegend.isEnabled()) {
            List<String> labels = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            legendEntries(labels, colors);
            float x = getPaddingLeft() + dp(6);
            for (int i = 0; i < labels.size(); i++) {
                mPaint.setColor(colors.get(i));
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, bottom - dp(8), x + dp(8), bottom, mPaint);
                x += dp(12);
                drawText(canvas, labels.get(i), x, bottom, mLegend.getTextColor(), mLegend.getTextSize(), Paint.Align.LEFT);
                x += mPaint.measureText(labels.get(i)) + dp(10);
            }
        }
        if (mDescription.isEnabled() && !TextUtils.isEmpty(mDescription.getText())) {
            drawText(canvas, mDescription.getText(), getWidth() - getPaddingRight() - dp(6), bottom,
                    mDescription.getTextColor(), mDescription.getTextSize(), Paint.Align.RIGHT);
        }
    }
}
