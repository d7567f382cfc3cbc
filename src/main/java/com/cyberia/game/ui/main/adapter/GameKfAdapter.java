package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of a game's server openings: one cell per opening, showing its time and name.
 */
public class GameKfAdapter extends BaseAdapter {
    private final List<GameInfo.KaifuListBean> items = new ArrayList<>();

    public GameKfAdapter(Context context) {
        super(context);
    }

    public void addAllData(List<GameInfo.KaifuListBean> list) {
        items.clear();
        items.addAll(list);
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
        cell.setText(TimeUtil.formatData(TimeUtil.dateFormatMDHM, Long.parseLong(items.get(position).getStarttime()) * 1000)
                + " " + items.get(position).getKaifuname());
        return cell;
    }
}
