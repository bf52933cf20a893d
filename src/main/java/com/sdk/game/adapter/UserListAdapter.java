/*
 * Lists saved accounts, each row showing a name and an icon that report taps through
 * UserActionListener. The user list is the caller's own list, held by reference. The listener can
 * be set or changed at any time, because the click handlers read it when tapped.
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
import com.sdk.game.bean.UserInfoBean;

import java.util.List;

public class UserListAdapter extends BaseAdapter {
    LayoutInflater inflater;
    Context context;
    List<UserInfoBean> users;
    UserActionListener listener;

    public UserListAdapter(List<UserInfoBean> users, Context mContext) {
        // The list must be non-null, since getCount reads its size directly.
        this.users = users;
        this.context = mContext;
        inflater = LayoutInflater.from(this.context);
    }

    public void setListener(UserActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(SdkLayoutIds.sdkAdapterLoginAccountListItem, null, false);
            holder = new UserViewHolder(this);
            holder.nameText = convertView.findViewById(ViewIds.accountItemName);
            holder.icon = convertView.findViewById(ViewIds.accountItemIcon);

            convertView.setTag(holder);
        } else {
            holder = (UserViewHolder) convertView.getTag();
        }

        UserInfoBean user = users.get(position);
        // A row shows the phone number when one is set, and otherwise the user name.
        if (TextUtils.isEmpty(user.getUserPhone())) {
            holder.nameText.setText(user.getUserName());
        } else {
            holder.nameText.setText(user.getUserPhone());
        }

        // Both listeners are replaced on every bind so a recycled row reports the user it now
        // shows.
        holder.nameText.setOnClickListener(new UserNameClickListener(this, user));
        holder.icon.setOnClickListener(new UserIconClickListener(this, user));

        return convertView;
    }
}
