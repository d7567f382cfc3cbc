package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.ExceptionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the local message records: title, content and time.
 */
public class MessageAdapter extends BaseAdapter {
    private final List<ExceptionModel> models = new ArrayList<>();

    public MessageAdapter(Context context) {
        super(context);
    }

    public void addAllData(List<ExceptionModel> datas) {
        models.clear();
        models.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void removeItem(int position) {
        models.remove(position);
        super.removeItem(position);
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_message, parent, false);
        }
        ExceptionModel model = models.get(position);
        ((TextView) convertView.findViewById(R.id.message_title)).setText(model.getTitle());
        ((TextView) convertView.findViewById(R.id.message_content)).setText(model.getContent());
        ((TextView) convertView.findViewById(R.id.message_time)).setText(TimeUtil.formatData(TimeUtil.dateFormatMDHM, model.getTime()));
        return convertView;
    }
}
