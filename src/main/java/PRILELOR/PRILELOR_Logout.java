/*
 * Passes a Unity logout request to DCPlatform.logout on the UI thread. It is registered under the
 * ShowLogin type.
 */
package PRILELOR;

import SDKBase.SDKManagerBase;
import SDKBase.SDKStateBase;
import SDKBase.UnityMsgBase;

import com.dc.sdk.platform.DCPlatform;
import com.lanvavia.hzy.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

public class PRILELOR_Logout extends SDKStateBase {

	PRILELOR_Logout(SDKManagerBase manager) {
		mSDKManager = manager;
	}

	@Override
	public void RecvMsgFromUnity(UnityMsgBase unimsg) {
		// A null message is only reported to Unity.
		if (unimsg == null) {
			UnityPlayerActivity.SendException2Unit("PRILELOR_Logout.RecvMsgFromUnity, 消息为NULL");
		}else {
			// Logout runs on the UI thread, and the outcome comes back through
			// PRILELOR_Init.onLogout.
			UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
		      public void run() {
		    	DCPlatform.getInstance().logout();   	  
		      } });
		}		
	}

	@Override
	public String GetMsg2Unity() {
		return null;
	}

}
