package com.sdk.game.auth;

import android.view.View;

class OnBackClickListener2 implements View.OnClickListener {
	
	final PasswordRegisterView owner;
	
	OnBackClickListener2(PasswordRegisterView owner) {
		
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		
		owner.backClickListener.onClick(null);
	}
}
