/*
 * Mirrors the quick-login checkbox into SDKService.reportEnabled and saves the checked state to
 * preferences, which MeFragment reads back when it builds its view.
 */
package com.sdk.game.fragment;

import android.widget.CompoundButton;

import com.sdk.game.SDKService;
import com.sdk.game.bean.sp.PreferencesUtil;

class QuickLoginListener implements CompoundButton.OnCheckedChangeListener {

    final MeFragment fragment;

    QuickLoginListener(MeFragment meFragment) {
        this.fragment = meFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SDKService.reportEnabled = isChecked;
        if (isChecked) {
            PreferencesUtil.saveisShowQuikLogin(fragment.getActivity(), isChecked);
        } else {
            PreferencesUtil.saveisShowQuikLogin(fragment.getActivity(), isChecked);
        }

    }


}
