/*
 * Lists gifts that can still be collected, each with a name, content and a collect button.
 * setGifts copies a new list in and removeGift drops one entry, and both refresh the view. getView
 * reuses rows through a GiftViewHolder and attaches a GiftClickListener on each bind. That
 * listener reports clicks to the OnItemClickListener passed to the constructor.
 */
package com.sdk.game.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sdk.game.SdkLayoutIds;
import com.sdk.game.ViewIds;
import com.sdk.game.bean.GameGiftPackageBean;
import com.sdk.game.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class GiftListAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    List<GameGiftPackageBean> gifts = new ArrayList<>();
    OnItemClickListener listener;

    public GiftListAdapter(Context mContext, OnItemClickListener listener) {
        context = mContext;
        inflater = LayoutInflater.from(mContext);
        this.listener = listener;
    }

    /**
     * List.remove(Object) matches by equals and removes only the first match; if nothing matches,
     * the list is unchanged but the refresh still runs.
     */
    public void removeGift(GameGiftPackageBean bean) {
        gifts.remove(bean);
        notifyDataSetChanged();
    }

    public void setGifts(List<GameGiftPackageBean> gifts) {
        this.gifts.clear();
        if (gifts != null && !gifts.isEmpty()) {
            this.gifts.addAll(gifts);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return gifts.size();
    }

    @Override
    public Object getItem(int position) {
        return gifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        GiftViewHolder holder;
        if (view == null) {
            view = inflater.inflate(SdkLayoutIds.sdkAdapterGiftPackageCollection, null, false);
            holder = new GiftViewHolder(this);
            holder.button = view.findViewById(ViewIds.giftCollectButton);
            holder.nameView = view.findViewById(ViewIds.giftCollectName);
            holder.contentView = view.findViewById(ViewIds.giftCollectContent);
            view.setTag(holder);
        } else {
            holder = (GiftViewHolder) view.getTag();
        }
        GameGiftPackageBean item = gifts.get(position);

        // Name and content are trimmed, so both must be non-null. The click listener is rebuilt on
        // each bind so it carries the current position and gift.
        holder.nameView.setText(item.getGiftName().trim());
        holder.contentView.setText(item.getGiftContent().trim());
        holder.button.setOnClickListener(new GiftClickListener(this, position, item));
        return view;
    }

}
