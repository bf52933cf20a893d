/*
 * Handles the reply to SettingFragment's password update: the server message is always toasted,
 * and only code 200 marks the in-memory user as having a password and leaves the page.
 */
package com.sdk.game.fragment;

import com.sdk.game.SDKService;
import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;

class PasswordResultCallback implements ResultCallback {
    final SettingFragment fragment;

    PasswordResultCallback(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T> void onSuccess(JsonResult<T> result) {
        fragment.showToast(result.getMessage());
        if (result.getCode() == 200) {
            SDKService.userInfoBean.setPassword(true);
            fragment.goBack();
        }
    }

    @Override
    public void onError(String error) {
        fragment.showToast(error);
    }
}
