/*
 * Outcome callback: parsed JsonResult on success, message string on error.
 */
package com.sdk.game.account;

import com.sdk.game.bean.JsonResult;

public interface ResultCallback {

  <T> void onSuccess(JsonResult<T> data);

  void onError(String error);
}
