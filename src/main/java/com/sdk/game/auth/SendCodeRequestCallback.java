/*
 * Reports the outcome of a code request. Code 200 starts the panel's cooldown timer and shows a
 * success toast; any other code, or a request error, shows the returned message.
 */
package com.sdk.game.auth;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;

class SendCodeRequestCallback implements ResultCallback {
    final SendCodePanel panel;

    SendCodeRequestCallback(SendCodePanel sendCodePanel) {
        panel = sendCodePanel;
    }

    @Override
    public void onSuccess(JsonResult result) {
        if (result.getCode() == 200) {
            panel.countDownTimer.start();
            panel.showMessage("验证码发送成功");
        } else {
            panel.showMessage(result.getMessage());
        }
    }

    @Override
    public void onError(String errorMsg) {
        panel.showMessage(errorMsg);
    }
}
