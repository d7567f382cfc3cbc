/*
 * current holds the last settled position, NO_POSITION until the first layout. onLayoutChildren
 * fires onInitComplete once, and onScrollStateChanged, when scrolling stops, compares the snapped
 * page with current, reporting the old page's release before the new page's selection.
 */
package com.cyberia.game.ui.main.videogame.newvideo;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that moves a page at a time: a PagerSnapHelper settles it on one item, and the
 * OnViewPagerListener hears of the first layout, of the page that leaves and of the page that
 * settles.
 */
public class MyViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    /**
     * NO_POSITION marks the first layout as not yet reported.
     */
    private int current = RecyclerView.NO_POSITION;

    public MyViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper follows the RecyclerView's window attachment.
        snapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Attaching to null removes the helper's listeners, so a later attach sets them up afresh.
        snapHelper.attachToRecyclerView(null);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Fires only once, and only after children exist and a listener is set; until both hold,
        // each layout checks again.
        if (current == RecyclerView.NO_POSITION && getChildCount() > 0 && listener != null) {
            // The first child's position, 0 for a list shown from the top, becomes the settled
            // page.
            current = getPosition(getChildAt(0));
            listener.onInitComplete();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Only when scrolling has stopped is the snapped page taken; any other state returns
        // early.
        View page = state == RecyclerView.SCROLL_STATE_IDLE ? snapHelper.findSnapView(this) : null;
        if (page == null || listener == null) {
            return;
        }
        int position = getPosition(page);
        if (position != current) {
            // Release is reported with the old current before it changes, e.g. moving from 2 to 3
            // calls onPageRelease(true, 2), then onPageSelected(3, ...).
            listener.onPageRelease(position > current, current);
            current = position;
            // isBottom is true for the last item, e.g. position 3 in a list of 4.
            listener.onPageSelected(position, position == getItemCount() - 1);
        }
    }
}
