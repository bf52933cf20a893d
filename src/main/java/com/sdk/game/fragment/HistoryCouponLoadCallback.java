/*
 * Fills the history tab from the user-coupon query, appending returned items to historyCoupons.
 * The adapter gets that list on success, on an empty or null reply and after an error, so the tab
 * always shows what the list holds.
 */
package com.sdk.game.fragment;

import android.widget.Toast;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;

import java.util.List;

class HistoryCouponLoadCallback implements ResultCallback {
   final CouponFragment fragment;
   HistoryCouponLoadCallback(CouponFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public <T> void onSuccess(JsonResult<T> result) {
      List data = (List)result.getData();
      if(data != null && data.size() != 0) {
         fragment.historyCoupons.addAll(data);
      }

      fragment.historyAdapter.setCoupons(fragment.historyCoupons);
   }

   @Override
   public void onError(String message) {
      Toast.makeText(this.fragment.context, message, Toast.LENGTH_SHORT).show();
      this.fragment.historyAdapter.setCoupons(this.fragment.historyCoupons);
   }
}
