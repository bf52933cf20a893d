/*
 * Opens the platform account center on the UI thread when Unity asks for an account switch, and
 * sends nothing back itself.
 */
package PRILELOR;

import SDKBase.SDKManagerBase;
import SDKBase.SDKStateBase;
import SDKBase.UnityMsgBase;

import com.dc.sdk.platform.DCPlatform;
import com.lanvavia.hzy.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

public class PRILELOR_SwitchAccount extends SDKStateBase {

	PRILELOR_SwitchAccount(SDKManagerBase manager) {
		mSDKManager = manager;
	}

	@Override
	public void RecvMsgFromUnity(UnityMsgBase unimsg) {
		// A null message is only reported to Unity, and nothing opens.
		if (unimsg == null) {
			UnityPlayerActivity.SendException2Unit("PRILELOR_SwitchAccount.RecvMsgFromUnity, 消息为NULL");
		}else {
			// Opens the account center on the UI thread. A new account is reported back through
			// PRILELOR_Init.onSwitchAccount.
			UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
		      public void run() {
		    	  DCPlatform.getInstance().showAccountCenter();   	  
		      } });
		}		
	}

	@Override
	public String GetMsg2Unity() {
		return null;
	}

}
