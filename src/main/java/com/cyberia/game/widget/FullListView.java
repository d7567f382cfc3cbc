/*
 * Stacks a pull-to-refresh list and a centred empty-message text in one FrameLayout, both filling
 * it. The library's inner list is replaced by a SwipeMenuListView, so the list callers reach
 * through getPullListView() supports swipe menus. showNoDataView switches which of the two is
 * visible.
 */
package com.cyberia.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cyberia.game.R;
import com.gnet.uc.swipe.listview.SwipeMenuListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * A pull-to-refresh list whose list is a swipe-menu list, with a no-data view shown in its place
 * when there is nothing to list.
 */
public class FullListView extends FrameLayout {
    private final PullToRefreshListView pullListView;
    private final TextView noDataView;

    public FullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Overrides the factory the pull-to-refresh library calls while it builds itself; it runs
        // inside the library's constructor, so it uses only its parameters.
        pullListView = new PullToRefreshListView(context) {
            @Override
            protected ListView createRefreshableView(Context context, AttributeSet attrs) {
                return new SwipeMenuListView(context, attrs);
            }
        };
        // Added first, so the no-data view added after it is drawn on top.
        addView(pullListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        noDataView = new TextView(context);
        noDataView.setText(R.string.detail_no_message);
        noDataView.setTextColor(getResources().getColor(R.color.color_99));
        noDataView.setGravity(Gravity.CENTER);
        // The empty-message image sits above the text.
        noDataView.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.empty_message, 0, 0);
        // Starts hidden, so the list shows until a caller reports that there is no data.
        noDataView.setVisibility(GONE);
        addView(noDataView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public PullToRefreshListView getPullListView() {
        return pullListView;
    }

    public void showNoDataView(boolean show) {
        // The two are always set opposite, so exactly one shows; GONE rather than INVISIBLE, so
        // the hidden one takes neither space nor touches.
        noDataView.setVisibility(show ? VISIBLE : GONE);
        pullListView.setVisibility(show ? GONE : VISIBLE);
    }
}
