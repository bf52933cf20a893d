package com.sdk.game.dialog;

import android.app.Activity;

import com.sdk.game.CustomDialog;
import com.sdk.game.account.LoginPresenter;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.listener.OnLoginListener;

/**
 * Works like LoginCallback, but results are tagged with loginType 2, there is no clear() override,
 * and onPause does not call onLoginCancel.
 */
final class AutoLoginCallback extends LoginPresenter {
    final Activity activity3;
    final OnLoginListener listener;
    final CustomDialog dialog;
    AutoLoginCallback(Activity activity, OnLoginListener loginListener, CustomDialog dialog) {
        this.activity3 = activity;
        this.listener = loginListener;
        this.dialog = dialog;
    }

    @Override
    public void onResultShown(JsonResult response, String account, String password) {
        LoginDialogs.loginType = 2;
        LoginDialogs.handleLoginResult(response,activity3,account,password,listener);
    }

    @Override
    public void showToast(String message) {
        AppUtils.showToastOnUi(activity3,message);
        listener.onLoginFail(message);
    }
    @Override
    public void onPause() {
        dialog.dismiss();
    }
}
