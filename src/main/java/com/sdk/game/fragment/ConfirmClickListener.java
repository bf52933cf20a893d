/*
 * Confirm button of the launch tip dialog: when given a view, it opens the chat through the owning
 * QqClickListener's fragment.
 */
package com.sdk.game.fragment;

import android.view.View;

/* package */ class ConfirmClickListener implements View.OnClickListener {

  final QqClickListener parent;

  ConfirmClickListener(QqClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View v) {
    if (v != null) {
      parent.fragment.openQq();
    }
  }
}
