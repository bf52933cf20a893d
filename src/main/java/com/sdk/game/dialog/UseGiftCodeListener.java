/*
 * Copy-button handler for the gift dialog: it puts the gift code on the clipboard through
 * AppUtils, then dismisses the dialog.
 */
package com.sdk.game.dialog;

import android.app.Activity;
import android.view.View;

import com.sdk.game.CustomDialog;
import com.sdk.game.bean.GameGiftPackageBean;

final class UseGiftCodeListener implements View.OnClickListener {
    final Activity activity;
    final GameGiftPackageBean giftBean;
    final CustomDialog dialog;

    UseGiftCodeListener(Activity activity, GameGiftPackageBean gameGiftPackageBean, CustomDialog customDialog) {
        this.activity = activity;
        this.giftBean = gameGiftPackageBean;
        this.dialog = customDialog;
    }

    public void onClick(View view) {
        // giftBean is never null here, because showGiftDialog attaches this listener only inside
        // its non-null check.
        AppUtils.copyToClipboard(this.activity, this.giftBean.getGiftCode());
        this.dialog.dismiss();
    }
}
