/*
 * Applies a finished rename by updating the matching entry in the SDK's global sub-user list and
 * refreshing the adapter.
 */
package com.sdk.game.adapter;

import com.sdk.game.SDKService;
import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.bean.TurmpetBean;
import com.sdk.game.dialog.AppUtils;

class SubNameResultCallback implements ResultCallback {
    final SubNameConfirmListener parent;
    final String newName;

    SubNameResultCallback(SubNameConfirmListener parent, String newName) {
        this.parent = parent;
        this.newName = newName;
    }

    @Override
    public <T> void onSuccess(JsonResult<T> jsonResult) {
        // The server message is shown before the code is checked, so success and failure replies
        // both produce a toast.
        AppUtils.showToastOnUi(parent.parent.owner.activity, jsonResult.getMessage());
        if (jsonResult.getCode() != 200
                || SDKService.userInfoBean == null
                || SDKService.userInfoBean.getSubUserResponse().getList() == null) {
            return;
        }

        for (TurmpetBean bean : SDKService.userInfoBean.getSubUserResponse().getList()) {
            // Entries are matched to the edited sub-account by id, and only the first match is
            // renamed. With no match, the list stays unchanged but is still refreshed.
            if (bean.getId() == parent.parent.subUser.getId()) {
                bean.setSubName(newName);
                break;
            }
        }
        parent.parent.owner.notifyDataSetChanged();
    }

    @Override
    public void onError(String error) {
        AppUtils.showToastOnUi(parent.parent.owner.activity, error);
    }
}
