/*
 * Presenter callbacks for the account login dialog. A login result is routed through
 * LoginDialogs.handleLoginResult, and the forgot-password and quick-register links open their
 * dialogs on top of this one.
 */
package com.sdk.game.dialog;

import android.app.Activity;

import com.sdk.game.CustomDialog;
import com.sdk.game.account.LoginPresenter;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.listener.OnLoginListener;

final class LoginFlowCallback extends LoginPresenter {
    final Activity activity;
    final OnLoginListener listener;
    final CustomDialog dialog;

    LoginFlowCallback(Activity activity, OnLoginListener onLoginListener, CustomDialog customDialog) {
        this.activity = activity;
        this.listener = onLoginListener;
        this.dialog = customDialog;
    }

    @Override
    public void onResultShown(JsonResult result, String account, String password) {
        // Marks the flow as account login in the shared loginType that onLoginSuccess reads.
        LoginDialogs.loginType = 0;
        LoginDialogs.handleLoginResult(result, activity, account, password, listener);
    }

    @Override
    public void showForgotPassword() {
        LoginDialogs.showForgotPasswordDialog(activity);
    }

    @Override
    public void showToast(String msg) {
        AppUtils.showToastOnUi(activity, msg);
        // Every toast shown through this callback is also reported to the listener as a login
        // failure.
        listener.onLoginFail(msg);
    }

    @Override
    public void close() {
        dialog.dismiss();
    }

    @Override
    public void showQuickRegister() {
        LoginDialogs.showQuickRegisterDialog(activity, listener);
    }
}
