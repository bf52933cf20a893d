/*
 * Login presenter callback used while a login dialog is showing. It picks between the issue login
 * dialog and the account dialog, and passes results to LoginDialogs tagged with loginType 3. It
 * reports messages and closing to the game's OnLoginListener.
 */
package com.sdk.game.dialog;

import android.app.Activity;

import com.sdk.game.CustomDialog;
import com.sdk.game.account.LoginPresenter;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.listener.OnLoginListener;

final class LoginCallback extends LoginPresenter {
    final Activity activity;
    final OnLoginListener listener;
    final CustomDialog dialog;
     LoginCallback(Activity activity, OnLoginListener loginListener, CustomDialog dialog) {
        this.activity = activity;
        this.listener = loginListener;
        this.dialog = dialog;
    }

    @Override
    public void showAccountLogin() {
        // getMetaDataBoolean returns false when the manifest key is missing or unreadable, so the
        // account dialog is the default.
        if (ManifestMetaUtils.getMetaDataBoolean(activity,"SDK_GAME_ISSUE")) {
            // 显示短信登录
             LoginDialogs.showIssueLoginDialog(activity, false, listener);
        } else {
            // 显示账号登录
             LoginDialogs.showAccountLoginDialog(activity,  listener);
        }
    }

    @Override
    public void onResultShown(JsonResult response, String account, String password) {
        // loginType is static on LoginDialogs, so it keeps whichever callback wrote last;
        // AutoLoginCallback writes 2.
        LoginDialogs.loginType = 3;
        LoginDialogs.handleLoginResult(response,activity,account,password,listener);
    }

    @Override
    public void showToast(String message) {
        AppUtils.showToastOnUi(activity, message);
        listener.onLoginFail(message);
    }
    @Override
    public void close() {
        dialog.dismiss();
        listener.onLoginCancel();
    }

}
