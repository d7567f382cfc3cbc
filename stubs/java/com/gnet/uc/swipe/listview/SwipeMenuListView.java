// Small working replacement for the swipe-menu list (not served): a ListView whose rows each carry
// a menu built by the SwipeMenuCreator. A horizontal leftward drag on a row slides its menu open
// (it snaps open past half the menu's width, else closed); a tap on a menu item calls
// onMenuItemClick(position, menu, index) and closes the menu unless the listener returns true; a
// tap anywhere else while a menu is open only closes it. Plain taps on rows still reach the
// OnItemClickListener.
package com.gnet.uc.swipe.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener1 {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private final int touchSlop;
    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener1 onMenuItemClickListener;
    private SwipeMenuLayout openLayout;
    private SwipeMenuLayout touchLayout;
    private float downX;
    private float downY;
    private int offsetAtDown;
    private boolean swiping;
    private boolean scrolling;
    private boolean swallowGesture;

    private final SwipeMenuLayout.OnItemTapListener itemTapListener = new SwipeMenuLayout.OnItemTapListener() {
        @Override
        public void onItemTap(SwipeMenuLayout layout, int index) {
            boolean keepOpen = false;
            if (onMenuItemClickListener != null) {
                keepOpen = onMenuItemClickListener.onMenuItemClick(layout.getPosition(), layout.getMenu(), index);
            }
            if (!keepOpen) {
                layout.close();
                if (openLayout == layout) {
                    openLayout = null;
                }
            }
        }
    };

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        openLayout = null;
        super.setAdapter(adapter == null ? null : new SwipeMenuAdapter(adapter, this));
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        menuCreator = creator;
        if (getAdapter() != null) {
            invalidateViews();
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener1 listener) {
        onMenuItemClickListener = listener;
    }

    SwipeMenuCreator getMenuCreator() {
        return menuCreator;
    }

    SwipeMenuLayout.OnItemTapListener getItemTapListener() {
        return itemTapListener;
    }

    void closeIfOpen(SwipeMenuLayout layout) {
        layout.close();
        if (openLayout == layout) {
            openLayout = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                scrolling = false;
                swallowGesture = false;
                touchLayout = rowAt(ev.getX(), ev.getY());
                if (openLayout != null && !(touchLayout == openLayout && isOnMenu(openLayout, ev.getX()))) {
                    // A touch outside the open menu only closes it.
                    openLayout.close();
                    openLayout = null;
                    touchLayout = null;
                    swallowGesture = true;
                    return true;
                }
                offsetAtDown = touchLayout == null ? 0 : touchLayout.getOffset();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (swallowGesture) {
                    return true;
                }
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (!swiping && !scrolling && touchLayout != null && touchLayout.hasMenu()) {
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        swiping = true;
                        if (getParent() != null) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    } else if (Math.abs(dy) > touchSlop) {
                        scrolling = true;
                    }
                }
                if (swiping) {
                    touchLayout.setOffset(offsetAtDown + (int) dx);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (swallowGesture) {
                    swallowGesture = false;
                    return true;
                }
                if (swiping) {
                    swiping = false;
                    if (touchLayout.getOffset() < -touchLayout.getMenuWidth() / 2) {
                        touchLayout.open();
                        openLayout = touchLayout;
                    } else {
                        touchLayout.close();
                        if (openLayout == touchLayout) {
                            openLayout = null;
                        }
                    }
                    return true;
                }
                break;
            }
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private SwipeMenuLayout rowAt(float x, float y) {
        int position = pointToPosition((int) x, (int) y);
        if (position == INVALID_POSITION) {
            return null;
        }
        View child = getChildAt(position - getFirstVisiblePosition());
        return child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
    }

    private static boolean isOnMenu(SwipeMenuLayout layout, float x) {
        return x >= layout.getLeft() + layout.getWidth() + layout.getOffset();
    }
}
