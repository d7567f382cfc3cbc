// Small working replacement for the swipe-menu list (not served): wraps the app's adapter so that
// each row is a SwipeMenuLayout holding the app's row view and the row's menu.
package com.gnet.uc.swipe.listview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

class SwipeMenuAdapter implements WrapperListAdapter {

    private final ListAdapter adapter;
    private final SwipeMenuListView listView;

    SwipeMenuAdapter(ListAdapter adapter, SwipeMenuListView listView) {
        this.adapter = adapter;
        this.listView = listView;
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return adapter;
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return adapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return adapter.isEnabled(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SwipeMenuLayout layout;
        View oldContent = null;
        if (convertView instanceof SwipeMenuLayout) {
            layout = (SwipeMenuLayout) convertView;
            oldContent = layout.getContentView();
        } else {
            layout = new SwipeMenuLayout(parent.getContext());
        }
        View content = adapter.getView(position, oldContent, layout);
        layout.setContentView(content);
        SwipeMenuCreator creator = listView.getMenuCreator();
        int type = adapter.getItemViewType(position);
        if (creator == null) {
            layout.setMenu(null, null, type);
        } else if (layout.needsMenu(creator, type)) {
            SwipeMenu menu = new SwipeMenu();
            creator.create(menu);
            layout.setMenu(menu, creator, type);
        }
        if (layout.getPosition() != position) {
            listView.closeIfOpen(layout);
        }
        layout.setPosition(position);
        layout.setOnItemTapListener(listView.getItemTapListener());
        return layout;
    }
}
