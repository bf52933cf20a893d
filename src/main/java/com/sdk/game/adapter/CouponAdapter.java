/*
 * Lists coupons whose action button shows either a claim state or a claimed state. The adapter
 * keeps its own list, refilled by setCoupons and shrunk by removeCoupon, and both refresh the
 * view. Rows can be claimed only when a click listener was passed in, and taps reach it through
 * CouponClickListener.
 */
package com.sdk.game.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sdk.game.DrawableRes;
import com.sdk.game.SdkLayoutIds;
import com.sdk.game.ViewIds;
import com.sdk.game.bean.GameCouponBean;
import com.sdk.game.listener.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 优惠券列表适配器
 */
public class CouponAdapter extends BaseAdapter {
    LayoutInflater inflater;
    OnItemClickListener listener;
    Context context;
    List<GameCouponBean> coupons = new ArrayList<>();

    public CouponAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.listener = listener;
    }

    /**
     * Removal goes by equals, so only the first matching coupon is dropped. A coupon that is not
     * in the list leaves it unchanged but still triggers a refresh.
     */
    public void removeCoupon(GameCouponBean coupon){
        coupons.remove(coupon);
        this.notifyDataSetChanged();
    }

    public void setCoupons(List<GameCouponBean> coupons) {
        this.coupons.clear();
        // A null or empty argument leaves the list cleared, so the view shows no rows.
        if(coupons != null && !coupons.isEmpty()) {
            this.coupons.addAll(coupons);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public Object getItem ( int position ) {
        return coupons.get(position);
    }

    @Override
    public long getItemId ( int position ) {
        return position;
    }

    @Override
    public View getView ( int position, View convertView, ViewGroup parent ) {
        CouponViewHolder holder;

        if ( convertView == null ) {
            convertView = inflater.inflate( SdkLayoutIds.sdkAdapterCouponCollection, null, false);
            holder = new CouponViewHolder(this);
            holder.actionButton = convertView.findViewById( ViewIds.couponAction );
            holder.amountText = convertView.findViewById( ViewIds.couponAmount );
            holder.validityText = convertView.findViewById( ViewIds.couponValidity );
            holder.nameText = convertView.findViewById( ViewIds.couponName );
            holder.ruleText = convertView.findViewById( ViewIds.couponRule );

            // The holder is stored as the tag so recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (CouponViewHolder) convertView.getTag();
        }

        GameCouponBean coupon = coupons.get(position);
        // Both the amount and the spending threshold are shown as the stored values divided by
        // 100.
        holder.amountText.setText("" + coupon.getAmount() / 100);
        holder.nameText.setText(coupon.getCouponName());
        // A threshold of zero means the coupon applies to any spend, so fixed any-amount text
        // replaces the computed threshold.
        if (coupon.getRuleAmount() == 0) {
            holder.ruleText.setText("消费任意金额可用");
        } else {
            holder.ruleText.setText("消费满"+(coupon.getRuleAmount() / 100)+"元可用");
        }

        // The end time is multiplied by 1000 because Date takes milliseconds, so it is held in
        // seconds; for example, 86400 becomes 86,400,000 ms, one day after the epoch. The validity
        // line shows this end date as yyyy.MM.dd.
        Date date = new Date(coupon.getEndTime() * 1000L);
        String startDate = new SimpleDateFormat("yyyy.MM.dd").format(date);
        holder.validityText.setText("有效期："+startDate);

        // With a listener, the button offers claiming and gets a fresh CouponClickListener bound
        // to this row's position and coupon. Without one, it shows the claimed label and
        // background and gets no new handler.
        if(listener != null){
            holder.actionButton.setText("领取");
            holder.actionButton.setBackgroundResource(DrawableRes.itemBtnBg);
            holder.actionButton.setOnClickListener(new CouponClickListener( this, position, coupon));
        } else {
            holder.actionButton.setText("已领取");
            holder.actionButton.setBackgroundResource(DrawableRes.itemHaveBtnBg);
        }

        return convertView;
    }
}
