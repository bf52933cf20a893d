/*
 * Handles the server reply after a sub-account is chosen in SubAccountChooser. On code 200 it
 * picks the id to log in with and stores it as the default on the shared SDKService user record.
 * It then builds an InfoData from that record and reports it to the chooser's login listener and
 * to LoginDialogs. Any other code, or a request error, goes to the chooser's showMessage.
 */
package com.sdk.game.auth;

import android.text.TextUtils;

import com.sdk.game.SDKService;
import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.InfoData;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.dialog.LoginDialogs;

class BindLoginCallback implements ResultCallback {
	
	final SubAccountChooser owner;
	final int subUserId;
	
	BindLoginCallback(SubAccountChooser owner, int subUserId) {
		this.owner = owner;
		this.subUserId = subUserId;
	}

	@Override
	public <T> void onSuccess(JsonResult<T> result) {
		if (result.getCode() == 200) {
			
			InfoData info = new InfoData();
			String bindId = subUserId + "";
			
			// The stored bind id replaces the chosen id only when the chosen one is already the
			// default and a bind id exists. For example, subUserId 7 with default 7 and bind id
			// "12" logs in as 12, while subUserId 8 logs in as "8".
			if (subUserId == (SDKService.userInfoBean.getSubUserResponse().getDefaultId()) 
					&& !TextUtils.isEmpty(SDKService.userInfoBean.getSubUserResponse().getBindId())) {
				
				bindId = SDKService.userInfoBean.getSubUserResponse().getBindId();
			}
			
			// The default id is updated before the listener and LoginDialogs run, so both see the
			// id just chosen.
			SDKService.userInfoBean.getSubUserResponse().setDefaultId(Integer.parseInt(bindId));
			info.setUserId(bindId);
			info.setUserName(SDKService.userInfoBean.getUserName());
			info.setRealUserInfo(SDKService.userInfoBean.getIdCardInfo());
			info.setUserPhone(SDKService.userInfoBean.getUserPhone());
			
			owner.loginListener.onLoginSuccess(info);
			
			LoginDialogs.onLoginSuccess(owner.activity, bindId);
			
		} else {
			
			owner.showMessage(result.getMessage());
		}
	}

	@Override
	public void onError(String message) {
		owner.showMessage(message);
	}
}
