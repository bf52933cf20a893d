/*
 * Presenter callbacks for the issue login form opened by showIssueLoginDialog. Results go through
 * LoginDialogs.handleLoginResult, and the links open the forgot-password, quick-register or
 * phone-register dialogs.
 */
package com.sdk.game.dialog;

import android.app.Activity;

import com.sdk.game.CustomDialog;
import com.sdk.game.account.LoginPresenter;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.listener.OnLoginListener;

/**
 * Presenter callbacks for the issue login form. Unlike LoginFlowCallback, closing this dialog also
 * reports a cancel to the listener.
 */
final class LoginRetryCallback extends LoginPresenter {
    final Activity activity;
    final OnLoginListener listener;
    final CustomDialog dialog;

    LoginRetryCallback(Activity activity, OnLoginListener onLoginListener, CustomDialog customDialog) {
        this.activity = activity;
        this.listener = onLoginListener;
        this.dialog = customDialog;
    }

    @Override
    public void onResultShown(JsonResult result, String account, String password) {
        // Records account login as type 0 before the shared result handling, which checks the sign
        // and the sub-accounts.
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
        // A message shown here also ends the attempt from the listener's view as a login failure.
        listener.onLoginFail(msg);
    }

    @Override
    public void close() {
        dialog.dismiss();
        listener.onLoginCancel();
    }

    @Override
    public void showQuickRegister() {
        LoginDialogs.showQuickRegisterDialog(activity, listener);
    }

    @Override
    public void showPhoneRegister() {
        // Opening phone registration first dismisses every dialog in the tracked list, this form
        // included, and passes autoLogin as false.
        LoginDialogs.showPhoneRegisterDialog(activity, false, listener);
    }
}
