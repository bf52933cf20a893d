/*
 * Turns a Unity recharge request into a PayParams and starts platform payment on the UI thread.
 * Order and product fields come from the message. Role level, name, server, vip and balance come
 * from PRILELORManager.CacheGameRole.
 */
package PRILELOR;

import SDKBase.SDKManagerBase;
import SDKBase.SDKStateBase;
import SDKBase.UnityMsgBase;

import com.dc.sdk.PayParams;
import com.dc.sdk.UserExtraData;
import com.dc.sdk.platform.DCPlatform;
import com.lanvavia.hzy.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

public class PRILELOR_Recharge extends SDKStateBase {	
	PRILELOR_Recharge(SDKManagerBase manager) {
		mSDKManager = manager;
	}

	@Override
	public void RecvMsgFromUnity(UnityMsgBase unimsg) {
		// DecodeMsg builds a PRILELOR_Recharge_UnityMsg for the Recharge type, so this cast holds for
		// messages it decoded.
		final PRILELOR_Recharge_UnityMsg uMsg = (PRILELOR_Recharge_UnityMsg) unimsg;
		if (uMsg == null) {
			UnityPlayerActivity.SendException2Unit("PRILELOR_Recharge.RecvMsgFromUnity,消息为NULL");
			return ;
		}
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
	        public void run() {
	        	PayParams payParams = new PayParams();
				payParams.setCpOrderId(uMsg.CpOrderID);
				// Count and Amount must be decimal integer strings. A value like 1.5 throws
				// NumberFormatException inside the Runnable, and pay is never called.
				payParams.setBuyNum(Integer.parseInt(uMsg.Count));
				payParams.setExtension(uMsg.ExtrasParams);
				payParams.setPrice(Integer.parseInt(uMsg.Amount));
				payParams.setProductId(uMsg.GoodsID);
				payParams.setProductName(uMsg.GoodsName);
				payParams.setProductDesc(uMsg.GoodsDesc);
				payParams.setPayNotifyUrl(uMsg.payNotifyUrl);
				// RoleID fills both the role ID and the user ID.
				payParams.setRoleId(uMsg.RoleID);
				payParams.setSignType(uMsg.SignType);
				payParams.setUserId(uMsg.RoleID);
				// This needs a prior UserInfo submission, since only PRILELOR_UserInfo sets
				// CacheGameRole. The role level string is also parsed as an int.
				UserExtraData data = PRILELORManager.CacheGameRole;
				payParams.setRoleLevel(Integer.parseInt(data.getRoleLevel()));
				payParams.setRoleName(data.getRoleName());
				// The cached server ID is an int and goes back to a string here. A ServerID that
				// failed to parse in PRILELOR_UserInfo arrives as 0.
				payParams.setServerId(Integer.toString(data.getServerID()));
				payParams.setServerName(data.getServerName());
				payParams.setVip(data.getVip());
				payParams.setCoinNum(data.getMoneyNum());//余额
				// The pay outcome comes back through PRILELOR_Init.onPayResult, which only logs
				// it.
				DCPlatform.getInstance().pay(UnityPlayer.currentActivity, payParams);        	 
	        } });
	}

	@Override
	public String GetMsg2Unity() {
		return null;
	}
	

}
