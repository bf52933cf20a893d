/*
 * On click, shows a two-button dialog over the MeFragment's activity and hands it a
 * ServiceCallback that wraps this listener.
 */
package com.sdk.game.fragment;

import android.view.View;

import com.sdk.game.dialog.LoginDialogs;

class ServiceClickListener implements View.OnClickListener {

    final MeFragment fragment;

    ServiceClickListener(MeFragment meFragment) {
        this.fragment = meFragment;
    }

    @Override
    public void onClick(View v) {
        LoginDialogs.showTwoButtonDialog(fragment.getActivity(), new ServiceCallback(this));
    }
}
