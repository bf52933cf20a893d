/*
 * When the register text on the phone login screen is clicked, opens SDKActivity with type 2.
 */
package com.sdk.game.auth;

import android.view.View;

import com.sdk.game.SDKActivity;

class OnRegisterClickListener implements View.OnClickListener {
	
	final PhoneRegisterView owner;
	
	OnRegisterClickListener(PhoneRegisterView owner) {
		
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		
		SDKActivity.startWithType(owner.activity, 2);
	}
}
