/*
 * Lists received gift codes, one row each, with a name, content, code and expiry date. setGifts
 * copies the given gifts into the adapter's own list and refreshes. getView reuses recycled rows
 * through a GiftCodeViewHolder in the view tag and rebinds every field. Each bind attaches a new
 * GiftCodeCopyListener that holds that row's gift, so a recycled row copies the code of the gift
 * it now shows.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GiftCodeAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    List<GameGiftPackageBean> gifts = new ArrayList<>();

    public GiftCodeAdapter(Context mContext) {
        context = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Null or empty input clears the list, and the refresh is sent either way.
     */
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        GiftCodeViewHolder holder;
        if (view == null) {
            view = inflater.inflate(SdkLayoutIds.sdkAdapterGiftPackageHaveReceived, null, false);
            holder = new GiftCodeViewHolder(this);
            holder.copyView = view.findViewById(ViewIds.giftReceivedCopy);
            holder.nameView = view.findViewById(ViewIds.giftReceivedName);
            holder.contentView = view.findViewById(ViewIds.giftReceivedContent);
            holder.codeView = view.findViewById(ViewIds.giftReceivedCode);
            holder.expiryView = view.findViewById(ViewIds.giftReceivedExpiry);
            view.setTag(holder);
        } else {
            holder = (GiftCodeViewHolder) view.getTag();
        }
        GameGiftPackageBean item = gifts.get(position);
        // End time is in seconds and is scaled to milliseconds, then shown as yyyy-MM-dd in the
        // device's default time zone.
        long timeStamp = item.getEndTime() * 1000L;
        Date data = new Date(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = sdf.format(data);

        holder.nameView.setText(item.getGiftName());
        holder.contentView.setText(item.getGiftContent());
        holder.expiryView.setText("有效期: " + formattedDate);
        holder.codeView.setText(item.getGiftCode());
        holder.copyView.setOnClickListener(new GiftCodeCopyListener(this, item));
        return view;
    }

}
