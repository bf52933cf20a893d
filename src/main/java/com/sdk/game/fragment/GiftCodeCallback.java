/*
 * Handles a receiveGift response for one gift. It stores the returned code on that bean, removes
 * the bean from the gift list adapter and shows it in a gift dialog. An error only produces a
 * toast and leaves the list unchanged.
 */
package com.sdk.game.fragment;

import android.widget.Toast;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.GameGiftPackageBean;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.dialog.LoginDialogs;

/* package */ class GiftCodeCallback implements ResultCallback {

  final GiftFragment fragment;
  final GameGiftPackageBean bean;

  GiftCodeCallback(GiftFragment fragment, GameGiftPackageBean bean) {
    this.fragment = fragment;
    this.bean = bean;
  }

  @Override
  public <T> void onSuccess(JsonResult<T> data) {
    bean.setGiftCode((String) data.getData());

    fragment.giftAdapter.removeGift(bean);
    LoginDialogs.showGiftDialog(fragment.activity, bean);
  }

  @Override
  public void onError(String error) {
    Toast.makeText(fragment.activity, error, Toast.LENGTH_SHORT).show();
  }
}
