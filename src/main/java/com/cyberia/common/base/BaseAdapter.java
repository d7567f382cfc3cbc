package com.cyberia.common.base;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * Base of the app's list adapters: gives them the context and an inflater. Subclasses keep their
 * own rows; removeItem and clearData here only refresh the list.
 */
public abstract class BaseAdapter extends android.widget.BaseAdapter {
    protected Context mContext;
    protected LayoutInflater layoutInflater;

    public BaseAdapter(Context context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public void removeItem(int position) {
        notifyDataSetChanged();
    }

    public void clearData() {
        notifyDataSetChanged();
    }
}
