/*
 * Fills GiftFragment's codes list from a queryUserGifts response and rebinds codeAdapter to it on
 * both success and error. The fragment clears codes before each request, so appending here
 * replaces the previous contents.
 */
package com.sdk.game.fragment;

import android.widget.Toast;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.GameGiftPackageBean;
import com.sdk.game.bean.JsonResult;

import java.util.List;

/* package */ class CodeListCallback implements ResultCallback {

  final GiftFragment fragment;

  CodeListCallback(GiftFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public <T> void onSuccess(JsonResult<T> data) {
    // Unchecked cast: the response data must be a list of GameGiftPackageBean.
    List<GameGiftPackageBean> result = (List<GameGiftPackageBean>) data.getData();
    if (result != null && result.size() != 0) {
      fragment.codes.addAll(result);
    }
    fragment.codeAdapter.setGifts(fragment.codes);
  }

  @Override
  public void onError(String error) {
    Toast.makeText(fragment.activity, error, Toast.LENGTH_SHORT).show();
    fragment.codeAdapter.setGifts(fragment.codes);
  }
}
