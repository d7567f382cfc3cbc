// Small working replacement for Android-PullToRefresh (not served): pull-to-refresh around a
// ListView. As in the library, the ListView carries one non-selectable header view, so item
// click positions are the adapter position + 1. Subclasses may supply their own ListView by
// overriding createRefreshableView.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ListView(context, attrs);
    }

    @Override
    void onRefreshableViewCreated(ListView listView) {
        listView.addHeaderView(new FrameLayout(getContext()), null, false);
    }

    @Override
    protected boolean isReadyForPullStart() {
        return !getRefreshableView().canScrollList(-1);
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return !getRefreshableView().canScrollList(1);
    }
}
