/*
 * List adapter for the member's server messages. addData appends pages. The id-based methods find
 * a row with a linear scan over the current items and then redraw. getView fills an item_message
 * row and shows an unread mark for any message whose is_read is not 1.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.MessageInfo;

import java.util.List;

/**
 * Rows of the member's server messages: title, content, date and a mark while unread.
 */
public class MessageNewAdapter extends BaseAdapter<MessageInfo.MessageListBean> {

    public MessageNewAdapter(Context context) {
        super(context);
    }

    /**
     * Appends without clearing, so successive pages pile up in arrival order.
     */
    public void addData(List<MessageInfo.MessageListBean> datas) {
        items.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * find returns the first message whose id matches, so only that one entry is removed even when
     * ids repeat.
     */
    public void removeItemById(String messageId) {
        items.remove(find(messageId));
        notifyDataSetChanged();
    }

    /**
     * Marks the message with this id read.
     */
    public void setCurrentMessageId(String messageId) {
        // An id not in the list changes nothing and triggers no redraw.
        MessageInfo.MessageListBean message = find(messageId);
        if (message != null) {
            message.setIs_read(1);
            notifyDataSetChanged();
        }
    }

    /**
     * Walks the items in order and returns the first match, or null. This costs one equals call
     * per item up to the match.
     */
    private MessageInfo.MessageListBean find(String messageId) {
        for (MessageInfo.MessageListBean message : items) {
            // equals is called on each stored id, so every message here must carry a non-null
            // message_id.
            if (message.getMessage_id().equals(messageId)) {
                return message;
            }
        }
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_message, parent, false);
        }
        MessageInfo.MessageListBean message = items.get(position);
        // The mark hides only for is_read == 1. Values such as 0 or 2 leave it shown.
        convertView.findViewById(R.id.message_unread).setVisibility(message.getIs_read() == 1 ? View.GONE : View.VISIBLE);
        ((TextView) convertView.findViewById(R.id.message_title)).setText(message.getTitle());
        ((TextView) convertView.findViewById(R.id.message_content)).setText(message.getContent());
        ((TextView) convertView.findViewById(R.id.message_time)).setText(
                TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(message.getMessage_time()) * 1000));
        return convertView;
    }
}
