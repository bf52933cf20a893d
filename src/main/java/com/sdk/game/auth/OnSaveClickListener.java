/*
 * Save button of the quick-register screen. It first tries to save the screen as an image, then
 * logs in through the LoginPresenter, but only if a user name and password have been fetched.
 */
package com.sdk.game.auth;

import android.text.TextUtils;
import android.view.View;

class OnSaveClickListener implements View.OnClickListener {
	
	final QuickRegisterView owner;
	
	OnSaveClickListener(QuickRegisterView owner) {
		
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		
		owner.saveScreenshot();
		if (TextUtils.isEmpty(owner.userName) || TextUtils.isEmpty(owner.password)) {
			return;
		}
		owner.loginCallback.login(owner.activity, owner.userName, owner.password, "", 0);
	}
}
