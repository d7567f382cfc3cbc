// Small working replacement for Android-PullToRefresh (not served): a vertical LinearLayout that
// holds a refreshable view (made by createRefreshableView) between a header and a footer. A
// downward drag while the view is at its top, or an upward drag while it is at its bottom, that
// travels at least REFRESH_THRESHOLD_DP calls onPullDownToRefresh / onPullUpToRefresh when the
// Mode allows it; the view then stays refreshing until onRefreshComplete().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** How far (in dp) the finger must travel for a pull to start a refresh. */
    static final int REFRESH_THRESHOLD_DP = 64;
    private static final float FRICTION = 2f;
    private static final int DIRECTION_NONE = 0;
    private static final int DIRECTION_START = 1;
    private static final int DIRECTION_END = 2;

    public enum Mode {
        DISABLED,
        PULL_FROM_START,
        PULL_FROM_END,
        BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {

        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final TextView headerView;
    private final TextView footerView;
    private final boolean initDone;
    private final int touchSlop;
    private final float thresholdPx;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> onRefreshListener;
    private boolean refreshing;
    private float initialX;
    private float initialY;
    private boolean beingDragged;
    private int pullDirection = DIRECTION_NONE;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        thresholdPx = REFRESH_THRESHOLD_DP * context.getResources().getDisplayMetrics().density;

        headerView = createIndicator(context);
        super.addView(headerView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        refreshableView = createRefreshableView(context, attrs);
        if (refreshableView.getId() == getId() && getId() != View.NO_ID) {
            refreshableView.setId(View.NO_ID);
        }
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        lp.weight = 1f;
        super.addView(refreshableView, -1, lp);
        onRefreshableViewCreated(refreshableView);

        footerView = createIndicator(context);
        super.addView(footerView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        initDone = true;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Hook for the subclasses in this package, run once the refreshable view is in place. */
    void onRefreshableViewCreated(T view) {
    }

    /** True when the refreshable view is at its top, so a downward drag is a pull. */
    protected boolean isReadyForPullStart() {
        return !refreshableView.canScrollVertically(-1);
    }

    /** True when the refreshable view is at its bottom, so an upward drag is a pull. */
    protected boolean isReadyForPullEnd() {
        return !refreshableView.canScrollVertically(1);
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode == null ? Mode.DISABLED : mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener = listener;
    }

    public void onRefreshComplete() {
        refreshing = false;
        beingDragged = false;
        pullDirection = DIRECTION_NONE;
        headerView.setVisibility(GONE);
        footerView.setVisibility(GONE);
        // The content jumps straight back to rest with no animation, while the library scrolls it
        // back smoothly.
        scrollTo(0, 0);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!initDone) {
            super.addView(child, index, params);
        } else if (refreshableView instanceof ViewGroup) {
            // Children declared inside this view in XML belong to the refreshable view.
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("The refreshable view cannot hold children");
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a refresh runs, touches are not intercepted here, so the list inside can still
        // scroll; the library by default blocks scrolling while it is refreshing.
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStart(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    checkForPull(ev);
                }
                return beingDragged;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                return false;
            default:
                return beingDragged;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStart(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    checkForPull(ev);
                }
                if (beingDragged) {
                    float travel = travel(ev);
                    int offset = (int) (travel / FRICTION);
                    scrollTo(0, pullDirection == DIRECTION_START ? -offset : offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (beingDragged) {
                    beingDragged = false;
                    // The refresh starts after a fixed finger travel of REFRESH_THRESHOLD_DP,
                    // while the library starts it once the header has been pulled past its own
                    // size.
                    if (travel(ev) >= thresholdPx) {
                        startRefreshing(pullDirection);
                    } else {
                        pullDirection = DIRECTION_NONE;
                        scrollTo(0, 0);
                    }
                    return true;
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                pullDirection = DIRECTION_NONE;
                scrollTo(0, 0);
                return true;
            default:
                return beingDragged;
        }
    }

    private void touchStart(MotionEvent ev) {
        initialX = ev.getX();
        initialY = ev.getY();
        beingDragged = false;
        pullDirection = DIRECTION_NONE;
    }

    private void checkForPull(MotionEvent ev) {
        float dx = ev.getX() - initialX;
        float dy = ev.getY() - initialY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return;
        }
        if (dy > 0 && mode.permitsPullFromStart() && isReadyForPullStart()) {
            beingDragged = true;
            pullDirection = DIRECTION_START;
        } else if (dy < 0 && mode.permitsPullFromEnd() && isReadyForPullEnd()) {
            beingDragged = true;
            pullDirection = DIRECTION_END;
        }
        if (beingDragged && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private float travel(MotionEvent ev) {
        float dy = ev.getY() - initialY;
        return Math.max(0f, pullDirection == DIRECTION_START ? dy : -dy);
    }

    private void startRefreshing(int direction) {
        refreshing = true;
        // The content jumps back to rest and the plain indicator text is shown in the layout,
        // while the library keeps its loading header scrolled into view during the refresh.
        scrollTo(0, 0);
        if (direction == DIRECTION_START) {
            headerView.setVisibility(VISIBLE);
        } else {
            footerView.setVisibility(VISIBLE);
        }
        OnRefreshListener2<T> listener = onRefreshListener;
        if (listener != null) {
            if (direction == DIRECTION_START) {
                listener.onPullDownToRefresh(this);
            } else {
                listener.onPullUpToRefresh(this);
            }
        }
    }

    private static TextView createIndicator(Context context) {
        TextView indicator = new TextView(context);
        indicator.setText("正在刷新...");
        indicator.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        indicator.setPadding(0, padding, 0, padding);
        indicator.setVisibility(GONE);
        return indicator;
    }
}
