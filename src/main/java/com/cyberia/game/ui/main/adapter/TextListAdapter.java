package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.game.R;

import java.util.List;

/**
 * Base of the adapters whose cells are one line of text each (layout simple_list_item).
 */
public abstract class TextListAdapter<T> extends BaseAdapter<T> {

    public TextListAdapter(Context context) {
        super(context);
    }

    /**
     * Shows these items in place of the ones shown before; null shows none.
     */
    protected void setItems(List<T> list) {
        // Clearing first makes this a replace; a null list leaves the adapter empty.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    protected abstract String textOf(T item);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of simple_list_item must be a TextView, or the cast of a new or reused cell
        // throws.
        TextView cell = convertView != null ? (TextView) convertView
                : (TextView) layoutInflater.inflate(R.layout.simple_list_item, parent, false);
        cell.setText(textOf(items.get(position)));
        return cell;
    }
}
