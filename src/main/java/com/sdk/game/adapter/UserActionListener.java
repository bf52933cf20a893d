/*
 * Receives taps on an account row's name or icon, with that row's user.
 */
package com.sdk.game.adapter;

import com.sdk.game.bean.UserInfoBean;

public interface UserActionListener {
    abstract void onNameClicked(UserInfoBean user);

    abstract void onIconClicked(UserInfoBean user);
}
