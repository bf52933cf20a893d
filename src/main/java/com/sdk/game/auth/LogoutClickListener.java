/*
 * Logs out from the sub-account chooser. It clears SDKService's current user and logged-in flag,
 * and empties the password of the last saved LitePal account, so AccountLoginForm will not prefill
 * it or quick-login with it. A manifest flag picks which login dialog opens next, and the chooser
 * dialog is dismissed only after that.
 */
package com.sdk.game.auth;

import android.view.View;

import com.sdk.game.SDKService;
import com.sdk.game.bean.UserInfoBean;
import com.sdk.game.dialog.LoginDialogs;
import com.sdk.game.dialog.ManifestMetaUtils;

import org.litepal.LitePal;

class LogoutClickListener implements View.OnClickListener {
    final SubAccountChooser panel;

    LogoutClickListener(SubAccountChooser subAccountChooser) {
        panel = subAccountChooser;
    }

    @Override
    public void onClick(View view) {
        SDKService.userInfoBean = null;
        SDKService.userLoggedIn = false;

        UserInfoBean last = LitePal.findLast(UserInfoBean.class);
        last.setUserPassword("");
        // The update is keyed on this record's userId, written as a decimal string.
        last.saveOrUpdate("userId =?", last.getUserId() + "");
        // The SDK_GAME_ISSUE manifest flag chooses the issue login dialog over phone register.
        if (ManifestMetaUtils.getMetaDataBoolean(panel.activity, "SDK_GAME_ISSUE")) {
            LoginDialogs.showIssueLoginDialog(panel.activity, false, panel.loginListener);
        } else {
            LoginDialogs.showPhoneRegisterDialog(panel.activity, false, panel.loginListener);
        }
        panel.dialog.dismiss();
    }
}
