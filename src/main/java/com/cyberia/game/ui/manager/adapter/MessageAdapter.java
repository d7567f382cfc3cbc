/*
 * List adapter for locally held message records. addAllData replaces the whole list, removeItem
 * drops one row by position, and getView fills each item_message row from one ExceptionModel.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.ExceptionModel;

import java.util.List;

/**
 * Rows of the local message records: title, content and time.
 */
public class MessageAdapter extends BaseAdapter<ExceptionModel> {

    public MessageAdapter(Context context) {
        super(context);
    }

    /**
     * Clears before adding, so each call replaces the rows rather than appending, and then
     * redraws.
     */
    public void addAllData(List<ExceptionModel> datas) {
        items.clear();
        items.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void removeItem(int position) {
        items.remove(position);
        super.removeItem(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused as it is, and every field is rewritten below, so no stale
            // text is left.
            convertView = layoutInflater.inflate(R.layout.item_message, parent, false);
        }
        ExceptionModel model = items.get(position);
        ((TextView) convertView.findViewById(R.id.message_title)).setText(model.getTitle());
        ((TextView) convertView.findViewById(R.id.message_content)).setText(model.getContent());
        ((TextView) convertView.findViewById(R.id.message_time)).setText(TimeUtil.formatData(TimeUtil.dateFormatMDHM, model.getTime()));
        return convertView;
    }
}
