package com.sdk.game.fragment;

import android.view.View;

import com.sdk.game.dialog.LoginDialogs;

/* package */ class QqClickListener implements View.OnClickListener {

  final ServiceFragment fragment;
  final boolean showTips;

  QqClickListener(ServiceFragment fragment, boolean showTips) {
    this.fragment = fragment;
    this.showTips = showTips;
  }

  @Override
  public void onClick(View view) {
    if (showTips) {
      fragment.openQq();
    } else {
      LoginDialogs.showLaunchTipDialog(fragment.activity, 0, new ConfirmClickListener(this));
    }
  }

}
