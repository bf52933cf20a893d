/*
 * Calls close on the phone login screen's LoginPresenter when the switch icon is clicked.
 */
package com.sdk.game.auth;

import android.view.View;

class OnSwitchClickListener implements View.OnClickListener {
	
	final PhoneRegisterView owner;
	
	OnSwitchClickListener(PhoneRegisterView owner) {
		
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		
		owner.loginCallback.close();
	}
}
