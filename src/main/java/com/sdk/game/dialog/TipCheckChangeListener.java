/*
 * Saves the launch tip dialog's checkbox state to a boolean preference each time the box is
 * toggled.
 */
package com.sdk.game.dialog;

import android.app.Activity;
import android.widget.CompoundButton;

import com.sdk.game.bean.sp.PreferencesUtil;

final class TipCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final int tipType;
    final Activity activity;

    TipCheckChangeListener(int tipType, Activity activity) {
        this.tipType = tipType;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // The key follows showLaunchTipDialog's tipType: 0 and 1 each have their own key, and any
        // other value uses the third key, which belongs to the float tip.
        if (tipType == 0) {
            PreferencesUtil.putBoolean(activity, isChecked, "isQQShowTigs");
        }else if(tipType == 1) {
            PreferencesUtil.putBoolean(activity, isChecked, "isPhoneShowTigs");
        } else {
            PreferencesUtil.putBoolean(activity, isChecked, "isFloatShowTigs");
        }
    }
}
