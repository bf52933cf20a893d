/*
 * Opens the chat contact directly when skipTip is set; otherwise it first shows a launch tip
 * dialog whose ConfirmClickListener opens it. skipTip is fixed when ServiceFragment binds its
 * views.
 */
package com.sdk.game.fragment;

import android.view.View;

import com.sdk.game.dialog.LoginDialogs;

/* package */ class QqClickListener implements View.OnClickListener {

  final ServiceFragment fragment;
  final boolean skipTip;

  QqClickListener(ServiceFragment fragment, boolean skipTip) {
    this.fragment = fragment;
    this.skipTip = skipTip;
  }

  @Override
  public void onClick(View view) {
    if (skipTip) {
      fragment.openQq();
    } else {
      LoginDialogs.showLaunchTipDialog(fragment.activity, 0, new ConfirmClickListener(this));
    }
  }

}
