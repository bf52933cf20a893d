/*
 * Receives the reply to the quick-register request started by QuickRegisterView, copies the
 * generated user name and password into that view's fields and shows them in its text views; on
 * failure it only toasts the error.
 */
package com.sdk.game.auth;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.bean.QuickRegBean;
import com.sdk.game.dialog.AppUtils;

class AccountRequestCallback implements ResultCallback {
	
	final QuickRegisterView owner;
	
	AccountRequestCallback(QuickRegisterView owner) {
		
		this.owner = owner;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(JsonResult result) {
		
		QuickRegBean bean = (QuickRegBean) result.getData();

		// These two fields are what OnSaveClickListener later checks before logging in with them.
		owner.userName = bean.getUserName();
		owner.password = bean.getUserPassWord();

		owner.userNameView.setText("" + owner.userName);
		owner.passwordView.setText("" + owner.password);
	}

	@Override
	public void onError(String err) {
		
		AppUtils.showToastOnUi(owner.activity, err);
	}
}
