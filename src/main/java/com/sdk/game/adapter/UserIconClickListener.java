/*
 * Forwards a tap on an account row's icon to the adapter's listener. The listener is read at tap
 * time, and a null listener means the tap is ignored.
 */
package com.sdk.game.adapter;

import android.view.View;

import com.sdk.game.bean.UserInfoBean;

class UserIconClickListener implements View.OnClickListener {
    final UserListAdapter owner;
    final UserInfoBean user;

    UserIconClickListener(UserListAdapter owner, UserInfoBean user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        if (owner.listener != null) {
            owner.listener.onIconClicked(user);
        }
    }
}
