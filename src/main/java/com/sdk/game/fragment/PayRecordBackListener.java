/*
 * Sends a tap on the pay-record screen's back view to the fragment's goBack.
 */
package com.sdk.game.fragment;

import android.view.View;

class PayRecordBackListener implements View.OnClickListener {
   final PayRecordFragment fragment;


   PayRecordBackListener(PayRecordFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      this.fragment.goBack();
   }
}
