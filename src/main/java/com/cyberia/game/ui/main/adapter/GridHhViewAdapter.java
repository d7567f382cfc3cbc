package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of the custom categories: one cell per category, showing its name.
 */
public class GridHhViewAdapter extends BaseAdapter {
    private final List<HomeListBean.ListBeanX.DiycategorylistBean> items = new ArrayList<>();

    public GridHhViewAdapter(Context context) {
        super(context);
    }

    /**
     * Shows the categories in place of the ones shown before; null shows none.
     */
    public void addData(List<HomeListBean.ListBeanX.DiycategorylistBean> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView != null ? (TextView) convertView
                : (TextView) layoutInflater.inflate(R.layout.simple_list_item, parent, false);
        cell.setText(items.get(position).getName());
        return cell;
    }
}
