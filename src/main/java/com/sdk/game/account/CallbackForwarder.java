/*
 * Relays both outcomes of a ResultCallback unchanged to the LoginPresenter given at construction;
 * login() hands one to the request manager.
 */
package com.sdk.game.account;

import com.sdk.game.bean.JsonResult;

/* package */
class CallbackForwarder implements ResultCallback {

  final LoginPresenter presenter;

  CallbackForwarder(LoginPresenter loginPresenter) {
    presenter = loginPresenter;
  }

  @Override
  public <T> void onSuccess(JsonResult<T> data) {
    presenter.onSuccess(data);
  }

  @Override
  public void onError(String error) {
    presenter.onError(error);
  }
}
