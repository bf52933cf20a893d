/*
 * Empties the phone input of its BindPhoneFragment when clicked.
 */
package com.sdk.game.fragment;

import android.view.View;

class ClearPhoneListener implements View.OnClickListener {
   final BindPhoneFragment fragment;

   ClearPhoneListener(BindPhoneFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      this.fragment.etPhone.setText("");
   }
}
