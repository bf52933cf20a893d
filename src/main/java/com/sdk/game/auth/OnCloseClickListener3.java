package com.sdk.game.auth;

import android.view.View;

class OnCloseClickListener3 implements View.OnClickListener {
	
	final QuickRegisterView owner;
	
	OnCloseClickListener3(QuickRegisterView owner) {
		
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		
		owner.loginCallback.onPause();
	}
}
