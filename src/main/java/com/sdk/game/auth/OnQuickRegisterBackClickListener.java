/*
 * On click, calls close() on the QuickRegisterView's loginCallback, so going back ends the flow.
 */
package com.sdk.game.auth;

import android.view.View;

class OnQuickRegisterBackClickListener implements View.OnClickListener {
	
	final QuickRegisterView owner;
	
	OnQuickRegisterBackClickListener(QuickRegisterView owner) {
		
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		
		owner.loginCallback.close();
	}
}
