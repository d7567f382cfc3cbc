package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.game.R;
import com.cyberia.game.bean.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the games-page entry grid: the cells of page pageIndex, pageSize to a page, each showing the entry's name.
 */
public class GridLAdapter extends BaseAdapter {
    private final List<Model> items = new ArrayList<>();

    public GridLAdapter(Context context, List<Model> models, int pageIndex, int pageSize) {
        super(context);
        items.addAll(models.subList(pageIndex * pageSize, Math.min(models.size(), (pageIndex + 1) * pageSize)));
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
