/*
 * Handles the reply to authenticateIdCard: on code 200 it stores the ID number on the in-memory
 * user, posts a TokenBean carrying the number on the default EventBus and closes the page; any
 * other code, or an error, only shows a toast.
 */
package com.sdk.game.fragment;

import com.sdk.game.SDKService;
import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.model.TokenBean;

import org.greenrobot.eventbus.EventBus;

class RealNameResultCallback implements ResultCallback {
    final RealNameFragment fragment;
    final String cardId;

    RealNameResultCallback(RealNameFragment fragment, String cardId) {
        this.fragment = fragment;
        this.cardId = cardId;
    }

    @Override
    public <T> void onSuccess(JsonResult<T> result) {
        if (result.getCode() == 200) {
            fragment.showToast("认证成功");
            SDKService.userInfoBean.setIdCard(cardId);
            TokenBean bean = new TokenBean("");
            bean.setSecret(cardId);
            EventBus.getDefault().post(bean);
            fragment.goBack();
        } else {
            fragment.showToast(result.getMessage());
        }
    }

    @Override
    public void onError(String error) {
        fragment.showToast(error);
    }
}
