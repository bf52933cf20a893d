/*
 * Handles the add-sub-account reply for SubAccountPanel. Code 200 with a TurmpetBean appends it to
 * SDKService.userInfoBean's sub-account list, dismisses the dialog and asks loginCallback to
 * refresh. Code 200 without data refetches the list instead, and other codes or onError show the
 * message.
 */
package com.sdk.game.auth;

import com.sdk.game.SDKService;
import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.bean.TurmpetBean;
import com.sdk.game.dialog.AppUtils;

class AddSubAccountCallback implements ResultCallback {
	
	final SubAccountPanel owner;
	
	AddSubAccountCallback(SubAccountPanel owner) {
		
		this.owner = owner;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> void onSuccess(JsonResult<T> result) {
		
		if (result.getCode() == 200) {
			
			TurmpetBean bean = (TurmpetBean) result.getData();
			
			if (bean == null) {
				
				owner.fetchSubAccounts();
				
			} else {
				
				// Appending before refreshSubAccounts makes the new account part of the list being
				// redrawn.
				SDKService.userInfoBean.getSubUserResponse().getList().add(bean);
				
				owner.dialog.dismiss();
				owner.loginCallback.refreshSubAccounts();
				
				AppUtils.showToastOnUi(owner.activity, "");
			}
			
		} else {
			
			AppUtils.showToastOnUi(owner.activity, result.getMessage());
		}
	}

	@Override
	public void onError(String message) {
		
		AppUtils.showToastOnUi(owner.activity, message);
	}
}
