package com.sdk.game.auth;

import android.view.View;

class OnSaveClickListener implements View.OnClickListener {
	
	final QuickRegisterView owner;
	
	OnSaveClickListener(QuickRegisterView owner) {
		
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		
		owner.saveScreenshot();
		owner.loginCallback.login(owner.activity, owner.userName, owner.password, "", 0);
	}
}
