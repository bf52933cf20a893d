/*
 * Shows a list of extra menu items, each with a title and an icon taken either from a local
 * resource or from a URL. The adapter holds the list given to its constructor by reference. It
 * reuses recycled rows through an OtherItemViewHolder stored in the view tag, and rebinds the
 * title and icon on every call.
 */
package com.sdk.game.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sdk.game.SdkLayoutIds;
import com.sdk.game.ViewIds;
import com.sdk.game.bean.OtherItemBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OtherItemAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;

    List<OtherItemBean> items;

    public OtherItemAdapter(Context context, List<OtherItemBean> items) {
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
        OtherItemViewHolder holder;
        if (view == null) {
            view = inflater.inflate(SdkLayoutIds.sdkAdapterOtherItem, null, false);
            holder = new OtherItemViewHolder(this);
            holder.root = view.findViewById(ViewIds.otherItemRoot);
            holder.icon = view.findViewById(ViewIds.otherItemIcon);
            holder.titleView = view.findViewById(ViewIds.otherItemTitle);
            holder.actionIcon = view.findViewById(ViewIds.otherItemAction);
            view.setTag(holder);
        } else {
            holder = (OtherItemViewHolder) view.getTag();
        }
        OtherItemBean item = items.get(position);
        holder.titleView.setText(item.getContent());
        // With no action URL, any pending Picasso load for this recycled icon is cancelled first
        // so it cannot later replace the local resource. With a URL, the same resource id is shown
        // if the load fails.
        if (TextUtils.isEmpty(item.getActionurl())) {
            Picasso.with(context).cancelRequest(holder.icon);
            holder.icon.setImageResource(item.getActionIconId());
        } else {
            Picasso.with(context).load(item.getActionurl()).error(item.getActionIconId()).into(holder.icon);
        }
        return view;
    }

}
