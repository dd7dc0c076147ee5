// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a FrameLayout
// around its content. Pulling down while the content is at its top calls the refresh listener; pulling up
// while it is at its bottom calls the load-more listener (when load-more is enabled).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    /** null until setEnableLoadMore is called: load-more is then on once it has a listener. */
    private Boolean enableLoadMore;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private final int touchSlop;
    private final Runnable endLoading = new Runnable() {
        @Override
        public void run() {
            loading = false;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return pullDirection(ev.getY() - downY) != 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The content follows half the drag and snaps back on release, whereas
                // SmartRefreshLayout shows its header or footer and holds it open until
                // finishRefresh or finishLoadMore.
                offsetContent(pullDirection(dy) != 0 ? dy / 2 : 0);
                return true;
            case MotionEvent.ACTION_UP:
                offsetContent(0);
                // Any pull past the touch slop triggers here, whereas SmartRefreshLayout only
                // triggers once the drag reaches its header or footer height.
                int direction = pullDirection(dy);
                if (direction > 0) {
                    refreshing = true;
                    refreshListener.onRefresh(this);
                } else if (direction < 0) {
                    loading = true;
                    loadMoreListener.onLoadMore(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                offsetContent(0);
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** 1 for a refresh pull, -1 for a load-more pull, 0 for neither. */
    private int pullDirection(float dy) {
        if (dy > touchSlop && refreshListener != null && !refreshing && !canScroll(this, -1)) {
            return 1;
        }
        if (dy < -touchSlop && isLoadMoreEnabled() && !loading && !canScroll(this, 1)) {
            return -1;
        }
        return 0;
    }

    private static boolean canScroll(ViewGroup group, int direction) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            // only containers scroll their content (a short TextView reports it can scroll its text)
            if (child instanceof ViewGroup
                    && (child.canScrollVertically(direction) || canScroll((ViewGroup) child, direction))) {
                return true;
            }
        }
        return false;
    }

    private void offsetContent(float y) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(y);
        }
    }

    private boolean isLoadMoreEnabled() {
        return loadMoreListener != null && (enableLoadMore == null || enableLoadMore);
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        removeCallbacks(endLoading);
        if (delayed > 0) {
            postDelayed(endLoading, delayed);
        } else {
            loading = false;
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }
}
