/*
 * Backs a side menu list with single selection. The constructor picks the item list, select marks
 * one item by matching its content text, and getView draws each item's icon, title and selected
 * background. Selection state lives on the item beans themselves. Because the list is held by
 * reference, marking items also changes the beans in the list it came from, including the
 * server-provided one.
 */
package com.sdk.game.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sdk.game.DrawableRes;
import com.sdk.game.SDKService;
import com.sdk.game.SdkLayoutIds;
import com.sdk.game.ViewIds;
import com.sdk.game.bean.LeftMainBean;
import com.sdk.game.dialog.SdkLog;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LeftMenuAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    List<LeftMainBean> items;

    public LeftMenuAdapter(Context context, List<LeftMainBean> list) {
        // items configured by the server take precedence over the passed list
        if (SDKService.initBean != null && SDKService.initBean.mainitem != null && SDKService.initBean.mainitem.size() >= 1) {
            items = SDKService.initBean.mainitem;
        } else {
            items = list;
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Resets every item, which keeps at most one item selected after select runs.
     */
    private void clearSelection() {
        for (LeftMainBean item : items) {
            item.setSelected(false);
        }
    }

    public List<LeftMainBean> getItems() {
        return items;
    }

    /**
     * Clears all flags, then marks only the first item whose content equals the bean's content. If
     * two items share a title, only the earlier one is selected. A redraw is requested only on a
     * match, so a null bean or no match clears the flags without redrawing. Every item's content
     * must be non-null.
     */
    public void select(LeftMainBean bean) {
        if (items != null && items.size() >= 1) {

            clearSelection();
            if (bean != null) {
                for (LeftMainBean item : items) {
                    if (item.getContent().equals(bean.getContent())) {
                        item.setSelected(true);
                        notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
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

    /**
     * The annotation silences lint's API-level check, which setBackground below would raise.
     */
    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LeftMenuViewHolder holder;
        if (view == null) {
            view = inflater.inflate(SdkLayoutIds.sdkAdapterLeftMainItem, null, false);
            holder = new LeftMenuViewHolder(this);
            holder.background = view.findViewById(ViewIds.leftMainBackground);
            holder.iconView = view.findViewById(ViewIds.leftMainIcon);
            holder.titleView = view.findViewById(ViewIds.leftMainTitle);
            view.setTag(holder);
        } else {
            holder = (LeftMenuViewHolder) view.getTag();
        }
        LeftMainBean item = items.get(position);
        holder.iconView.setSelected(item.isSelected());
        // A nonzero local icon id takes priority over the icon URL, and the URL is trimmed before
        // Picasso loads it.
        if (item.getIconId() != 0) {
            // A remote load still pending for this recycled view would overwrite the local icon.
            Picasso.with(context).cancelRequest(holder.iconView);
            holder.iconView.setImageResource(item.getIconId());
        } else if (!TextUtils.isEmpty(item.getIconUrl())) {
            SdkLog.logDebug("prilelor", item.getIconUrl());
            Picasso.with(context).load(item.getIconUrl().trim()).into(holder.iconView);
        }
        // Both branches set the background because a recycled row may still show the previous
        // item's selection.
        if (item.isSelected()) {
            holder.background.setBackgroundResource(DrawableRes.leftMainSelectedBg);
        } else {
            holder.background.setBackground(null);
        }
        holder.titleView.setText(item.getContent());
        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

}
