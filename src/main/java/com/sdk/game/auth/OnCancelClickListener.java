/*
 * On click, switches the PhoneRegisterView back to account login through its loginCallback, which
 * is read at click time.
 */
package com.sdk.game.auth;

import android.view.View;

class OnCancelClickListener implements View.OnClickListener {
	
	final PhoneRegisterView owner;
	
	OnCancelClickListener(PhoneRegisterView owner) {
		
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		
		owner.loginCallback.showAccountLogin();
	}
}
