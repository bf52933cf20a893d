/*
 * Bridges login events from LoginPresenter to the game, using the activity, listener and dialog
 * passed in at construction. Login results are handed to LoginDialogs.handleLoginResult. Messages
 * become a UI-thread toast plus an onLoginFail call with the same text.
 */
package com.sdk.game.dialog;

import android.app.Activity;

import com.sdk.game.CustomDialog;
import com.sdk.game.account.LoginPresenter;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.listener.OnLoginListener;

/**
 * Works like LoginCallback, but results are tagged with loginType 2, there is no
 * showAccountLogin() override, and close does not call onLoginCancel.
 */
final class AutoLoginCallback extends LoginPresenter {
    final Activity activity;
    final OnLoginListener listener;
    final CustomDialog dialog;
    AutoLoginCallback(Activity activity, OnLoginListener loginListener, CustomDialog dialog) {
        this.activity = activity;
        this.listener = loginListener;
        this.dialog = dialog;
    }

    @Override
    public void onResultShown(JsonResult response, String account, String password) {
        // loginType is a static field on LoginDialogs, so it holds whichever callback wrote it
        // last; it is set before handleLoginResult runs.
        LoginDialogs.loginType = 2;
        LoginDialogs.handleLoginResult(response,activity,account,password,listener);
    }

    @Override
    public void showToast(String message) {
        AppUtils.showToastOnUi(activity,message);
        listener.onLoginFail(message);
    }
    @Override
    public void close() {
        dialog.dismiss();
    }
}
