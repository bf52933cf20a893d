/*
 * Has the same effect as OnQuickRegisterBackClickListener: a click calls close() on the
 * QuickRegisterView's loginCallback.
 */
package com.sdk.game.auth;

import android.view.View;

class OnQuickRegisterCloseClickListener implements View.OnClickListener {
	
	final QuickRegisterView owner;
	
	OnQuickRegisterCloseClickListener(QuickRegisterView owner) {
		
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		
		owner.loginCallback.close();
	}
}
