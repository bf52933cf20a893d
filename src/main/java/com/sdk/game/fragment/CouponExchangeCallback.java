/*
 * Receives the result of exchanging one coupon: success drops that coupon from the usable list's
 * adapter and shows it in a coupon dialog, and an error toasts the message.
 */
package com.sdk.game.fragment;

import android.widget.Toast;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.GameCouponBean;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.dialog.LoginDialogs;

class CouponExchangeCallback implements ResultCallback {
   final GameCouponBean coupon;
   final CouponFragment fragment;
 

   CouponExchangeCallback( CouponFragment fragment, GameCouponBean coupon) {
      this.fragment = fragment;
      this.coupon = coupon;
   }

   @Override
   public <T> void onSuccess(JsonResult<T> result) {
      // This is the usable tab's adapter, since only that adapter is built with an item listener
      // that starts exchanges.
      this.fragment.usableAdapter.removeCoupon(this.coupon);
      LoginDialogs.showCouponDialog(fragment.context, coupon);
   }

   @Override
   public void onError(String message) {
      Toast.makeText(this.fragment.context, message, Toast.LENGTH_SHORT).show();
   }
}
