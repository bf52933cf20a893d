/*
 * Sends a tap on the bind-phone screen's back view to the fragment's goBack.
 */
package com.sdk.game.fragment;

import android.view.View;

class BindPhoneBackListener implements View.OnClickListener {
   final BindPhoneFragment2 fragment;


   BindPhoneBackListener(BindPhoneFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      this.fragment.goBack();
   }
}
