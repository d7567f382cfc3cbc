package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.game.R;
import com.cyberia.game.bean.DJJInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of vouchers the member can collect: one row per voucher, showing its name and amount.
 */
public class GeneralAdapter extends BaseAdapter {
    private final List<DJJInfo.ListBean> items = new ArrayList<>();

    public GeneralAdapter(Context context, List<DJJInfo.ListBean> list) {
        super(context);
        items.addAll(list);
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
        cell.setText(items.get(position).getName() + "  ¥" + items.get(position).getMoney());
        return cell;
    }
}
