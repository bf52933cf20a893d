/*
 * Reports a request's outcome as a toast on the SubAccountPanel's activity. Code 200 and other
 * codes get different texts, the latter being the server message, and a request error shows its
 * own message.
 */
package com.sdk.game.auth;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.dialog.AppUtils;

class SimpleResultCallback implements ResultCallback {
	
	final SubAccountPanel owner;
	
	SimpleResultCallback(SubAccountPanel owner) {
		
		this.owner = owner;
	}

	@Override
	public <T> void onSuccess(JsonResult<T> result) {
		
		if (result.getCode() == 200) {
			
			AppUtils.showToastOnUi(owner.activity, "");
			
		} else {
			
			AppUtils.showToastOnUi(owner.activity, result.getMessage());
		}
	}

	@Override
	public void onError(String message) {
		
		AppUtils.showToastOnUi(owner.activity, message);
	}
}
