/*
 * Backs the sub-account management list: one row per sub-account plus a trailing add row. The two
 * row kinds use separate layouts and holders, told apart by getItemViewType. The edit button
 * starts a rename through SubNameEditListener, and the add row starts an add through
 * AddSubUserClickListener. Both flows end in callbacks that update the list and call
 * notifyDataSetChanged, and refreshSubUsers reloads the list from the server.
 */
package com.sdk.game.adapter;

import android.annotation.SuppressLint;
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
import com.sdk.game.network.ApiRequestManager;

import java.util.ArrayList;
import java.util.List;

public class SubUserManageAdapter extends BaseAdapter {
    public SubUserManageAdapter(UserInfoBean bean, Activity activity) {
        this.userInfo = bean;
        // An empty list is replaced as well, so subUsers is the bean's own list object only when
        // that list had at least one entry.
        if (userInfo == null ||
                userInfo.getSubUserResponse() == null ||
                userInfo.getSubUserResponse().getList() == null ||
                userInfo.getSubUserResponse().getList().size() < 1) {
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

    /**
     * Asks the server to verify the user by id, passed as a string, and lets
     * RefreshSubUsersCallback replace the rows with the returned sub-accounts.
     */
    final void refreshSubUsers() {
        ApiRequestManager.getInstance(activity).verifyUser(userInfo.getUserId() + "", new RefreshSubUsersCallback(this));
    }

    @Override
    public int getCount() {
        // Both branches give the number of sub-accounts plus one for the add row: 0 accounts give
        // 1 row, and 3 accounts give 4.
        return subUsers.size() == 0 ? 1 : subUsers.size() + 1;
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
    public int getItemViewType(int position) {
        // The last position is the add row. With 2 accounts, positions 0 and 1 are type 0 and
        // position 2 is type 1; with none, position 0 is type 1.
        return subUsers == null || subUsers.size() <= 0 || position == subUsers.size() ?
                ITEM_TYPE_ADD : ITEM_TYPE_USER;
    }

    private static final int ITEM_TYPE_USER = 0;
    private static final int ITEM_TYPE_ADD = 1;
    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int itemType = getItemViewType(position);
        SubUserManageViewHolder userHolder = null;
        AddSubUserViewHolder addHolder = null;
        // The list recycles views per type reported by getItemViewType, so a recycled view holds
        // the holder kind for its type, which the casts below rely on.
        if (convertView == null) {
            switch (itemType) {
                case ITEM_TYPE_USER:
                    convertView = inflater.inflate(SdkLayoutIds.sdkAdapterTrumpetManageItem, null, false);
                    userHolder = new SubUserManageViewHolder(this);
                    userHolder.nameText = convertView.findViewById(ViewIds.trumpetManageName);
                    userHolder.defaultMark = convertView.findViewById(ViewIds.trumpetManageDefault);
                    userHolder.checkBox = convertView.findViewById(ViewIds.trumpetManageCheck);
                    userHolder.editButton = convertView.findViewById(ViewIds.trumpetManageEdit);
                    convertView.setTag(userHolder);
                    break;

                case ITEM_TYPE_ADD:
                    convertView = inflater.inflate(SdkLayoutIds.sdkAdapterTrumpetManageAddItem, null, false);
                    addHolder = new AddSubUserViewHolder(this);
                    addHolder.addButton = convertView.findViewById(ViewIds.trumpetManageAdd);
                    convertView.setTag(addHolder);
                    break;
            }
        } else {
            switch (itemType) {
                case ITEM_TYPE_USER:
                    userHolder = (SubUserManageViewHolder) convertView.getTag();
                    break;

                case ITEM_TYPE_ADD:
                    addHolder = (AddSubUserViewHolder) convertView.getTag();
                    break;
            }
        }

        switch (itemType) {
            case ITEM_TYPE_USER:
                // The account is read from subUsers, the list the rows are counted from.
                TurmpetBean listBean = subUsers.get(position);
                final int id = listBean.getId();
                userHolder.nameText.setText(listBean.getSubName());        // set name
                // Both markers are hidden first because a recycled row may have shown them for
                // another account. Only the default account shows the mark and the check box.
                userHolder.defaultMark.setVisibility(View.GONE);
                userHolder.checkBox.setVisibility(View.GONE);
                // if trumpet id equals the default trumpet id, show select mark
                if (userInfo.getSubUserResponse().getDefaultId() == listBean.getId()) {
                    userHolder.defaultMark.setVisibility(View.VISIBLE);
                    userHolder.checkBox.setVisibility(View.VISIBLE);
                }

                // A fresh listener on each bind ties the edit button to this row's current entry
                // and id.
                userHolder.editButton.setOnClickListener(new SubNameEditListener(this, listBean, id));
                break;

            case ITEM_TYPE_ADD:
                // The add button takes its background from ViewUtils for this activity on each
                // bind.
                addHolder.addButton.setBackground(ViewUtils.getBrandButtonBackground(activity));
                addHolder.addButton.setOnClickListener(new AddSubUserClickListener(this));
                break;
        }

        return convertView;
    }

    /**
     * Both view types are counted even with no accounts, as the add row alone is type 1 and the
     * list reads this count only when the adapter is set.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
