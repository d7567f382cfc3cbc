package com.cyberia.common.base;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters: gives them the context, an inflater and the rows they show.
 * clearData drops the rows; removeItem only refreshes the list (KaifuAdapter keeps its rows in a
 * list of its own and removes them there).
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {
    protected Context mContext;
    protected LayoutInflater layoutInflater;
    protected final List<T> items = new ArrayList<>();

    public BaseAdapter(Context context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The position is not used; nothing is removed from items.
     */
    public void removeItem(int position) {
        notifyDataSetChanged();
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so ids shift when rows before it go.
        return position;
    }
}
