/*
 * Shows a coupon list. setCoupons replaces the contents and notifies, and getView fills a recycled
 * row through PayCouponViewHolder. The adapter keeps its own ArrayList, filled with the caller's
 * elements, so later changes to the caller's list do not show here, while changes made through
 * getCoupons do.
 */
package com.sdk.game.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sdk.game.SdkLayoutIds;
import com.sdk.game.ViewIds;
import com.sdk.game.bean.GameCouponBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists the user's coupons with amount, spending condition, expiry day and selection mark.
 */
public class PayCouponAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;

    List<GameCouponBean> coupons = new ArrayList<>();

    public PayCouponAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the live list. Changes made through it show only after notifyDataSetChanged.
     */
    public List<GameCouponBean> getCoupons() {
        return coupons;
    }

    /**
     * Null or empty input leaves the list empty, and the adapter still notifies so that the old
     * rows disappear.
     */
    public void setCoupons(List<GameCouponBean> coupons) {
        this.coupons.clear();
        if (coupons != null && !coupons.isEmpty()) {
            this.coupons.addAll(coupons);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        PayCouponViewHolder holder;
        if (view == null) {
            view = inflater.inflate(SdkLayoutIds.sdkAdapterCouponMy, null, false);
            holder = new PayCouponViewHolder(this);
            holder.selectedView = view.findViewById(ViewIds.couponSelected);
            holder.amountView = view.findViewById(ViewIds.couponAmount);
            holder.validityView = view.findViewById(ViewIds.couponValidity);
            holder.nameView = view.findViewById(ViewIds.couponName);
            holder.conditionView = view.findViewById(ViewIds.couponCondition);
            view.setTag(holder);
        } else {
            holder = (PayCouponViewHolder) view.getTag();
        }
        GameCouponBean item = coupons.get(position);

        // Amounts are divided by 100 for display. A rule amount of exactly 0 means no spending
        // threshold.
        holder.amountView.setText(item.getAmount() / 100 + "");
        holder.nameView.setText(item.getCouponName());

        if (item.getRuleAmount() == 0) {
            holder.conditionView.setText("消费任意金额可用");
        } else {
            holder.conditionView.setText("消费满" + item.getRuleAmount() / 100 + "元可用");
        }
        // endTime is in seconds, shown as a day in the device's default time zone.
        long timeStamp = item.getEndTime() * 1000L;
        Date data = new Date(timeStamp);
        // A new formatter is built for each bound row. The yyyy.MM.dd pattern gives year, month
        // and day separated by dots.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        String formattedDate = sdf.format(data);
        holder.validityView.setText("有效期：" + formattedDate);
        // INVISIBLE rather than GONE keeps the mark's space, so row layout stays the same whether
        // or not the coupon is selected.
        holder.selectedView.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
        // setSelected sets the view's selected state, which a state-list drawable can react to.
        // Visibility alone only shows or hides the mark.
        holder.selectedView.setSelected(item.isSelect());
        return view;
    }

}
