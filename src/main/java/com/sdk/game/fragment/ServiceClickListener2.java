package com.sdk.game.fragment;

import android.view.View;

import com.sdk.game.dialog.LoginDialogs;

class ServiceClickListener2 implements View.OnClickListener {

    final MeFragment fragment;

    ServiceClickListener2(MeFragment meFragment) {
        this.fragment = meFragment;
    }

    @Override
    public void onClick(View v) {
        LoginDialogs.showTwoButtonDialog(fragment.getActivity(), new ServiceCallback(this));
    }
}
