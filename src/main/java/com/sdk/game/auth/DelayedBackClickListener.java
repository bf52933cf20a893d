/*
 * Runs after the delayed dialog dismiss that follows a failed findPassword request, and leaves the
 * screen through the register view's back listener.
 */
package com.sdk.game.auth;

import android.view.View;

class DelayedBackClickListener implements View.OnClickListener {
	
	final RegisterRequestCallback owner;
	
	DelayedBackClickListener(RegisterRequestCallback owner) {
		
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		
		owner.owner.backClickListener.onClick(null);
	}
}
