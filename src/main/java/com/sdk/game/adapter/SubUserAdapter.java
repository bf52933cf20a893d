/*
 * Shows a user's sub-accounts for selection and marks the default one. The row list is the bean's
 * own list object, held by reference, so later changes to that list appear after
 * notifyDataSetChanged. If any link in the chain to that list is null, an empty list is used
 * instead.
 */
package com.sdk.game.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sdk.game.SdkLayoutIds;
import com.sdk.game.ViewIds;
import com.sdk.game.bean.TurmpetBean;
import com.sdk.game.bean.UserInfoBean;
import com.sdk.game.dialog.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 小号选择列表的适配器
 */
public class SubUserAdapter extends BaseAdapter {
    public SubUserAdapter(UserInfoBean bean, Activity activity) {
        this.userInfo = bean;
        // A null bean, response or list falls back to an empty list, which gives zero rows, so
        // getView never reads userInfo in that case.
        if (userInfo == null || userInfo.getSubUserResponse() == null || userInfo.getSubUserResponse().getList() == null) {
            subUsers = new ArrayList<>();
        } else {
            subUsers = userInfo.getSubUserResponse().getList();
        }
        this.activity = activity;
        inflater = LayoutInflater.from(this.activity);
    }

    LayoutInflater inflater;
    UserInfoBean userInfo;
    List<TurmpetBean> subUsers;
    Activity activity;

    @Override
    public int getCount() {
        return subUsers.size();
    }

    @Override
    public Object getItem(int position) {
        return subUsers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubUserViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(SdkLayoutIds.sdkAdapterSelectTrumpetItem, null, false);
            holder = new SubUserViewHolder(this);
            holder.nameText = convertView.findViewById(ViewIds.trumpetItemName);
            holder.defaultMark = convertView.findViewById(ViewIds.trumpetItemDefault);

            // The holder is cached in the tag so recycled rows skip the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (SubUserViewHolder) convertView.getTag();
        }

        TurmpetBean trumpet = subUsers.get(position);
        holder.nameText.setText(trumpet.getSubName());        // set name
        // set the selected text color
        holder.defaultMark.setTextColor(ViewUtils.getThemeColor());
        // if trumpet id equals the default trumpet id, show select mark
        if (userInfo.getSubUserResponse().getDefaultId() == trumpet.getId()) {
            holder.defaultMark.setVisibility(View.VISIBLE);
        } else {
            // The mark is hidden explicitly because a recycled row may have shown it for a
            // different account.
            holder.defaultMark.setVisibility(View.GONE);
        }

        return convertView;
    }
}
