/*
 * Applies a fresh sub-account list fetched by SubUserManageAdapter.refreshSubUsers. On success it
 * replaces the adapter's rows with the returned list and shows a toast; on failure it shows the
 * error.
 */
package com.sdk.game.adapter;

import com.sdk.game.SDKService;
import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.bean.UserInfoBean;
import com.sdk.game.dialog.AppUtils;

class RefreshSubUsersCallback implements ResultCallback {
    final SubUserManageAdapter owner;

    RefreshSubUsersCallback(SubUserManageAdapter owner) {
        this.owner = owner;
    }

    @Override
    public <T> void onSuccess(JsonResult<T> jsonResult) {
        if (jsonResult.getCode() != 200) {
            AppUtils.showToastOnUi(owner.activity, jsonResult.getMessage());
            return;
        }

        // Nothing is applied when the SDK's global user info or its sub-user list is absent, even
        // after a 200 reply.
        if (SDKService.userInfoBean == null || SDKService.userInfoBean.getSubUserResponse().getList() == null) {
            return;
        }

        UserInfoBean callbackBean = (UserInfoBean) jsonResult.getData();
        if (callbackBean == null) {
            return;
        }

        // Clearing and refilling changes the contents of the list object the adapter already
        // reads, so no reassignment is needed before the refresh.
        owner.subUsers.clear();
        owner.subUsers.addAll(callbackBean.getSubUserResponse().getList());
        owner.notifyDataSetChanged();
        AppUtils.showToastOnUi(owner.activity, "添加成功");
    }

    @Override
    public void onError(String error) {
        AppUtils.showToastOnUi(owner.activity, error);
    }
}
