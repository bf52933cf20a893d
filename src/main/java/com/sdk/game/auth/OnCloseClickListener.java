/*
 * Close icon on the phone login screen; it asks the owner's LoginPresenter to show the account
 * login.
 */
package com.sdk.game.auth;

import android.view.View;

class OnCloseClickListener implements View.OnClickListener {
	
	final PhoneRegisterView owner;
	
	OnCloseClickListener(PhoneRegisterView owner) {
		
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		
		owner.loginCallback.showAccountLogin();
	}
}
