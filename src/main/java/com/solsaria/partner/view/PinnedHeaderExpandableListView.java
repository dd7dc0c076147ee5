/*
 * The list registers itself as its own scroll listener and, on each scroll, asks the header
 * listener to fill the one header view for the group of the first visible row. The header view is
 * measured, laid out at the top-left corner and drawn after the rows in the normal passes, but is
 * never added as a child.
 */
package com.solsaria.partner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView that draws the header of the group at the top of the list over the rows,
 * filled in by the OnHeaderUpdateListener as the list scrolls.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    public interface OnHeaderUpdateListener {
        View getPinnedHeader();

        void updatePinnedHeader(View headerView, int groupPosition);
    }

    private OnHeaderUpdateListener mHeaderUpdateListener;
    private View mHeaderView;

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A later setOnScrollListener call would replace this one and stop the header updates.
        setOnScrollListener(this);
    }

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
        mHeaderUpdateListener = listener;
        // The listener supplies the header view once, here; a null listener removes the header.
        mHeaderView = listener == null ? null : listener.getPinnedHeader();
        // requestLayout makes sure the new header gets measured and laid out before it is drawn.
        requestLayout();
        refreshHeader();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            // measureChild uses the list's own specs, so the header can be as wide as the list.
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mHeaderView != null) {
            // Placed at 0,0, so the header covers the top of the list, padding included.
            mHeaderView.layout(0, 0, mHeaderView.getMeasuredWidth(), mHeaderView.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderView != null) {
            // Drawn after the rows so it sits on top of them.
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }

    private void refreshHeader() {
        // Empty lists skip the callback, so the header keeps its previous content but is still
        // drawn.
        if (mHeaderView == null || getCount() == 0) {
            return;
        }
        // The flat position of the first visible row, group or child, is turned into its group
        // index, e.g. a child row of group 2 gives 2.
        int group = getPackedPositionGroup(getExpandableListPosition(getFirstVisiblePosition()));
        mHeaderUpdateListener.updatePinnedHeader(mHeaderView, group);
        invalidate();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        refreshHeader();
    }
}
