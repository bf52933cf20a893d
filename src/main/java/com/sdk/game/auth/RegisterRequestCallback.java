/*
 * Completes the findPassword request started by PasswordRegisterView.submitRegister. Either
 * outcome dismisses the current LoginDialogs dialog after 1500 ms and then runs a follow-up
 * listener. On success the whole result goes to DelayedResultClickListener, which inspects its
 * code; on error the message is toasted first.
 */
package com.sdk.game.auth;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.dialog.AppUtils;
import com.sdk.game.dialog.LoginDialogs;

class RegisterRequestCallback implements ResultCallback {

    final PasswordRegisterView owner;

    RegisterRequestCallback(PasswordRegisterView owner) {

        this.owner = owner;
    }

    @Override
    public <T> void onSuccess(JsonResult<T> result) {

        LoginDialogs.dismissCurrentDelayed(
                1500, new DelayedResultClickListener(
                        this, result));
    }

    @Override
    public void onError(String err) {

        AppUtils.showToastOnUi(owner.activity, err);

        LoginDialogs.dismissCurrentDelayed(1500,
                new DelayedBackClickListener(this));
    }
}
