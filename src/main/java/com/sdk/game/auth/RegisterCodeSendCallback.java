/*
 * Handles the reply to a code request from PasswordRegisterView. Code 200 starts the owner's
 * countdown timer and shows a toast. Any other code shows the server's message, and onError shows
 * the given text.
 */
package com.sdk.game.auth;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;

class RegisterCodeSendCallback implements ResultCallback {

    final PasswordRegisterView owner;

    RegisterCodeSendCallback(PasswordRegisterView owner) {

        this.owner = owner;
    }

    @Override
    public void onSuccess(JsonResult result) {

        if (result.getCode() == 200) {

            // The timer starts only on success, so a failed request leaves the countdown
            // untouched.
            owner.countDownTimer.start();
            owner.showToast("验证码发送成功");

        } else {

            owner.showToast(result.getMessage());
        }
    }

    @Override
    public void onError(String err) {

        owner.showToast(err);
    }
}
