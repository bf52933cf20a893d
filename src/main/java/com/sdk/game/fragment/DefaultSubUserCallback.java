/*
 * Applies the server's answer to a change of default sub-account. The message is always shown;
 * only code 200 writes subUserId into the shared user bean and redraws the list.
 */
package com.sdk.game.fragment;

import com.sdk.game.SDKService;
import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;

class DefaultSubUserCallback implements ResultCallback {
    final AccountFragment fragment;
    final int subUserId;

    DefaultSubUserCallback(AccountFragment fragment, int subUserId) {
        this.fragment = fragment;
        this.subUserId = subUserId;
    }

    @Override
    public <T> void onSuccess(JsonResult<T> result) {
        fragment.showToast(result.getMessage());
        if (result.getCode() == 200) {
            // The shared bean is changed in place, so other readers of SDKService.userInfoBean see
            // the new default too.
            SDKService.userInfoBean.getSubUserResponse().setDefaultId(subUserId);
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String error) {
        fragment.showToast(error);
    }
}
