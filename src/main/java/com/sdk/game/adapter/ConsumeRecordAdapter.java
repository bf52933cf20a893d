/*
 * Feeds a list of consume records into an Android list view, one row per record. setRecords
 * replaces the adapter's own list and asks for a redraw. The framework then calls getView for
 * visible rows, which reuses recycled row views through a ConsumeViewHolder kept in the view's
 * tag. Each row shows a relative or absolute time, a type label chosen by pay type, the amount
 * scaled down from hundredths, and a product name.
 */
package com.sdk.game.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sdk.game.SdkLayoutIds;
import com.sdk.game.ViewIds;
import com.sdk.game.bean.ConsumeRecordBean;
import com.sdk.game.dialog.DateUtil;
import com.sdk.game.dialog.InputValidator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConsumeRecordAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;

    /**
     * Owned list, filled only by copying in setRecords, so later changes to the caller's list do
     * not reach the adapter.
     */
    List<ConsumeRecordBean> records = new ArrayList<>();

    public ConsumeRecordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Null or empty input leaves the adapter empty, and the refresh is sent in every case.
     */
    public void setRecords(List<ConsumeRecordBean> records) {
        this.records.clear();
        if (records != null && !records.isEmpty()) {
            this.records.addAll(records);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ConsumeViewHolder holder;
        // A null view means no recycled row is available, so the layout is inflated with no parent
        // and its child views are cached in a new holder; otherwise the holder comes back from the
        // tag.
        if (view == null) {
            view = inflater.inflate(SdkLayoutIds.sdkAdapterConsumeRecord, null, false);
            holder = new ConsumeViewHolder(this);
            holder.dateView = view.findViewById(ViewIds.consumeDate);
            holder.typeView = view.findViewById(ViewIds.consumeType);
            holder.amountView = view.findViewById(ViewIds.consumeAmount);
            holder.productView = view.findViewById(ViewIds.consumeProduct);
            view.setTag(holder);
        } else {
            holder = (ConsumeViewHolder) view.getTag();
        }
        ConsumeRecordBean item = records.get(position);

        // Create time is in seconds, so multiplying by 1000L gives the milliseconds Date expects,
        // e.g. 1700000000 becomes 1700000000000.
        long timeStamp = item.getCreateTime() * 1000L;
        Date data = new Date(timeStamp);

        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        String formattedDate = sdf.format(data);

        // recent days show a day word followed by the time part only
        int day = DateUtil.daysBetween(System.currentTimeMillis(), item.getCreateTime() * 1000L);
        // For counts 0, 1 and 2, substring(5) drops the "MM-dd" part, so "03-15 14:30" keeps "
        // 14:30" after the day word; any other count, negative ones included, shows the full text.
        switch (day) {
            case 0:
                holder.dateView.setText("今天 " + formattedDate.substring(5, formattedDate.length()));
                break;
            case 1:
                holder.dateView.setText("昨天 " + formattedDate.substring(5, formattedDate.length()));
                break;
            case 2:
                holder.dateView.setText("前天 " + formattedDate.substring(5, formattedDate.length()));
                break;
            default:
                holder.dateView.setText(formattedDate);
                break;
        }


        // Both branches set the product view's visibility because a recycled row may still carry
        // the other state.
        if (item.getPayType() == 0) {
            holder.typeView.setText(item.getGoodsName());
            holder.productView.setVisibility(View.VISIBLE);
        } else {
            holder.typeView.setText("平台币");
            holder.productView.setVisibility(View.GONE);
        }
        // The real amount is in hundredths, so 1990 becomes 19.9 before formatting.
        holder.amountView.setText("￥ " + InputValidator.formatAmount(item.getRealAmount() / 100d));
        holder.productView.setText(item.getProductName());
        return view;
    }

}
