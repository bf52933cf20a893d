/*
 * Click listener that carries an error message and, when clicked, shows it as a toast through the
 * presenter's showToast.
 */
package com.sdk.game.account;

import android.view.View;

/* package */
class MessageClickListener implements View.OnClickListener {

  final LoginPresenter presenter;
  final String message;

  MessageClickListener(LoginPresenter presenter, String message) {
    this.presenter = presenter;
    this.message = message;
  }

  @Override
  public void onClick(View v) {
    presenter.showToast(message);
  }
}
