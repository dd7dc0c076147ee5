/*
 * Custom-drawn vertical picker. onMeasure sizes it for five rows, onDraw paints the items around
 * currentItem shifted by scrollingOffset, and onTouchEvent turns vertical drags into one-step
 * setCurrentItem calls. Every index change, whether it comes from a drag, a caller or setAdapter
 * clamping, goes through setCurrentItem, which notifies the changing listeners in the order they
 * were added.
 */
package com.solsaria.partner.view.whee;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.solsaria.partner.adapter.WheelAdapter;
import com.solsaria.partner.view.lisenter.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of texts from a WheelAdapter. Dragging moves the selection one item per item
 * height; the centred item is the current one, shown with the label beside it.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter adapter;
    private int currentItem;
    private String label;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private float lastY;
    /**
     * Pixels by which the rows are drawn away from rest during a drag. It stays within half an
     * item height except at either end, and is reset to 0 on down, up and cancel.
     */
    private float scrollingOffset;

    public WheelView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(24);
    }

    public void setTextSize(int size) {
        paint.setTextSize(size);
        requestLayout();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /**
     * A new adapter keeps the current index when it is still in range, else the last item.
     */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // An empty adapter gives -1 here, which setCurrentItem ignores, so the old index stays.
        if (currentItem >= adapter.getItemsCount()) {
            setCurrentItem(adapter.getItemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Out-of-range indexes are ignored.
     */
    public void setCurrentItem(int index) {
        if (adapter == null || index < 0 || index >= adapter.getItemsCount()) {
            return;
        }
        // Re-selecting the current index fires no listener and skips the redraw.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int itemHeight() {
        // Each row is twice the text size: text at 24 px gives 48 px rows.
        return (int) (paint.getTextSize() * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the widest item plus the label plus two characters of margin. A 1900–2100 wheel
        // with a one-character label at size 24 is 24 * (4 + 1 + 2) = 168 px wide and 48 * 5 = 240
        // px tall, before resolveSize applies the parent's limits.
        int chars = adapter == null ? 1 : adapter.getMaximumLength() + (label == null ? 0 : label.length());
        int width = (int) (paint.getTextSize() * (chars + 2));
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(itemHeight() * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        float centerY = getHeight() / 2f + scrollingOffset;
        // Shifts from a row's centre to the text baseline so the text sits vertically centred on
        // the row.
        float baseline = -(paint.ascent() + paint.descent()) / 2;
        // With five visible items, i runs from -3 to 3, one row beyond each edge, so a row sliding
        // in during a drag is already drawn.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (i == 0 && label != null) {
                text = text + label;
            }
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(text, getWidth() / 2f, centerY + i * itemHeight() + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                scrollingOffset = 0;
                // Returning true on down is what lets the view receive the move and up events that
                // follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollingOffset += event.getY() - lastY;
                lastY = event.getY();
                int step = itemHeight();
                // Dragging down shows earlier items; each full item height moves the selection.
                while (scrollingOffset > step / 2f && currentItem > 0) {
                    scrollingOffset -= step;
                    setCurrentItem(currentItem - 1);
                }
                while (scrollingOffset < -step / 2f && currentItem < adapter.getItemsCount() - 1) {
                    scrollingOffset += step;
                    setCurrentItem(currentItem + 1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollingOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
