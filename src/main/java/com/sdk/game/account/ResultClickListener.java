/*
 * Click listener that holds a JsonResult. On click it passes that result to onResultShown,
 * together with the presenter's account and password fields as they are at that moment.
 */
package com.sdk.game.account;

import android.view.View;

import com.sdk.game.bean.JsonResult;

/* package */
class ResultClickListener implements View.OnClickListener {

  final LoginPresenter presenter;
  final JsonResult result;

  ResultClickListener(LoginPresenter presenter, JsonResult result) {
    this.presenter = presenter;
    this.result = result;
  }

  @Override
  public void onClick(View v) {
    presenter.onResultShown(result, presenter.account, presenter.password);
  }
}
