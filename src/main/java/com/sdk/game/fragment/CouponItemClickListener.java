/*
 * Forwards a tap on a usable coupon row to exchangeCoupon, casting the first extra item to the
 * coupon. Position and type are not used.
 */
package com.sdk.game.fragment;

import com.sdk.game.bean.GameCouponBean;
import com.sdk.game.listener.OnItemClickListener;

class CouponItemClickListener implements OnItemClickListener {
   final CouponFragment fragment;


   CouponItemClickListener(CouponFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onItemClick(int position, int type, Object ... items) {
      this.fragment.exchangeCoupon((GameCouponBean)items[0]);
   }
}
