/*
 * Handles the server reply to an add-sub-user request. A non-200 code or a transport error is
 * shown as a toast. On success the new entry is appended locally, or the whole list is fetched
 * again when the reply carries no entry.
 */
package com.sdk.game.adapter;

import com.sdk.game.SDKService;
import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.bean.TurmpetBean;
import com.sdk.game.dialog.AppUtils;

class AddSubUserResultCallback implements ResultCallback {
    final AddSubUserConfirmListener parent;

    AddSubUserResultCallback(AddSubUserConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public <T> void onSuccess(JsonResult<T> jsonResult) {
        if (jsonResult.getCode() != 200) {
            AppUtils.showToastOnUi(parent.parent.owner.activity, jsonResult.getMessage());
            return;
        }

        TurmpetBean callBackBean = (TurmpetBean) jsonResult.getData();
        // A null payload leaves the new entry unknown here, so refreshSubUsers reloads the list
        // and RefreshSubUsersCallback shows the success toast.
        if (callBackBean == null) {
            parent.parent.owner.refreshSubUsers();
        } else {
            // The entry goes into the SDK's global sub-user list, and notifyDataSetChanged then
            // redraws the adapter from its own list.
            SDKService.userInfoBean.getSubUserResponse().getList().add(callBackBean);
            parent.parent.owner.notifyDataSetChanged();
            AppUtils.showToastOnUi(parent.parent.owner.activity, "添加成功");
        }
    }

    @Override
    public void onError(String error) {
        AppUtils.showToastOnUi(parent.parent.owner.activity, error);
    }
}
