package com.sdk.game.auth;

import android.view.View;

class OnSendCodeClickListener implements View.OnClickListener {
	
	final PhoneRegisterView owner;
	
	OnSendCodeClickListener(PhoneRegisterView owner) {
		
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		
		owner.loginCallback.showAccountLogin();
	}
}
