/*
 * Submits the game role from Unity to the platform and caches it for PRILELOR_Recharge. All
 * parsing and the submit run on the UI thread.
 */
package PRILELOR;

import SDKBase.SDKManagerBase;
import SDKBase.SDKStateBase;
import SDKBase.UnityMsgBase;

import android.util.Log;

import com.dc.sdk.UserExtraData;
import com.dc.sdk.platform.DCPlatform;
import com.lanvavia.hzy.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

public class PRILELOR_UserInfo extends SDKStateBase {
	PRILELOR_UserInfo(SDKManagerBase manager) {
		mSDKManager = manager;
	}

	@Override
	public void RecvMsgFromUnity(UnityMsgBase unimsg) {
		final PRILELOR_UserInfo_UnityMsg uMsg = (PRILELOR_UserInfo_UnityMsg) unimsg;
		if (uMsg == null) {
			UnityPlayerActivity.SendException2Unit("SDK_UserInfo.RecvMsgFromUnity, 消息为NULL");
			return;
		}
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
    			UserExtraData data = new UserExtraData();
    			// DataType, GameBalance and both times must be numeric strings. Unlike ServerID
    			// they have no fallback, so a bad value throws before submitExtraData and the
    			// cache keeps the older role.
    			data.setDataType(Integer.parseInt(uMsg.DataType));
    			data.setMoneyNum(Integer.parseInt(uMsg.GameBalance));
    			data.setRoleCreateTime(Long.parseLong(uMsg.RoleCreateTime));
    			data.setRoleID(uMsg.GameRoleID);
    			data.setRoleName(uMsg.GameRoleName);
    			// The level is stored as a string. PRILELOR_Recharge parses it back to an int.
    			data.setRoleLevel(uMsg.GameUserLevel);
    			data.setRoleLevelUpTime(Long.parseLong(uMsg.RoleLevelUpTime));
    			data.setServerName(uMsg.ServerName);
    			try {
    				data.setServerID(Integer.parseInt(uMsg.ServerID));
				} catch (NumberFormatException e) {
					Log.e("PRILELOR", "PRILELOR_UserInfo_UnityMsg:" + uMsg.toString());
					// A non-numeric ServerID becomes 0 and the message is logged, so the
					// submission still goes ahead.
					data.setServerID(0);
				}		
    			DCPlatform.getInstance().submitExtraData(data);
    			//缓存最近一次提交的角色信息
    			PRILELORManager.CacheGameRole = data;
            } });		
	}

	@Override
	public String GetMsg2Unity() {
		return null;
	}
}
