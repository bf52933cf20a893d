/*
 * A click reuses the PasswordRegisterView's backClickListener and passes it null, so close acts as
 * back. That listener must therefore accept a null view.
 */
package com.sdk.game.auth;

import android.view.View;

class OnRegisterCloseClickListener implements View.OnClickListener {
	
	final PasswordRegisterView owner;
	
	OnRegisterCloseClickListener(PasswordRegisterView owner) {
		
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		
		owner.backClickListener.onClick(null);
	}
}
