/*
 * Shows a list of messages, one row per entry, and fills in each row's title and time. The adapter
 * keeps the list passed to its constructor rather than a copy, so entries the caller adds or
 * removes appear after notifyDataSetChanged. getView inflates a row once, caches its views in a
 * MessageViewHolder on the tag, and reuses it for recycled rows.
 */
package com.sdk.game.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sdk.game.SdkLayoutIds;
import com.sdk.game.ViewIds;
import com.sdk.game.bean.MessageListBean;

import java.util.List;

public class MessageListAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;

    List<MessageListBean.DatalistBean> items;

    public MessageListAdapter(Context context, List<MessageListBean.DatalistBean> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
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
    public View getView(int position, View view, ViewGroup parent) {
        MessageViewHolder holder;
        if (view == null) {
            view = inflater.inflate(SdkLayoutIds.sdkAdapterOtherItemAlt, null, false);
            holder = new MessageViewHolder(this);
            holder.root = view.findViewById(ViewIds.messageRoot);
            holder.icon = view.findViewById(ViewIds.messageIcon);
            holder.titleView = view.findViewById(ViewIds.messageTitle);
            holder.detailView = view.findViewById(ViewIds.messageDetail);
            holder.timeView = view.findViewById(ViewIds.messageTime);
            view.setTag(holder);
        } else {
            holder = (MessageViewHolder) view.getTag();
        }
        // The position indexes straight into the caller's list, so that list must still hold at
        // least position + 1 entries when the framework asks for the row.
        MessageListBean.DatalistBean item = items.get(position);
        holder.titleView.setText(item.getM_title());
        holder.timeView.setText(item.getM_time());
        return view;
    }

}
