/*
 * Receives the result of the ID-card authentication request. On code 200 it shows a toast, stores
 * the card id on the shared SDKService.userInfoBean, posts a TokenBean with the card id as its
 * secret to the default EventBus, and tells the presenter the real-name step is done.
 */
package com.sdk.game.auth;

import com.sdk.game.SDKService;
import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.model.TokenBean;

import org.greenrobot.eventbus.EventBus;

class RealNameCallback implements ResultCallback {

    final RealNameView holder;

    final String cardId;

    RealNameCallback(RealNameView holder, String cardId) {
        this.holder = holder;
        this.cardId = cardId;
    }

    @Override
    public <T> void onSuccess(JsonResult<T> result) {
        if (result.getCode() == 200) {
            holder.showMessage("认证成功");
            SDKService.userInfoBean.setIdCard(cardId);

            TokenBean bean = new TokenBean("");
            bean.setSecret(cardId);
            EventBus.getDefault().post(bean);

            holder.listener.finishRealName();
        } else {
            holder.showMessage(result.getMessage());
        }
    }

    @Override
    public void onError(String error) {
        holder.showMessage(error);
    }
}
