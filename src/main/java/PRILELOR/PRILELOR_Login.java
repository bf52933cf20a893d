/*
 * Turns a Unity login request into a DCPlatform login call on the UI thread, and sends nothing
 * back itself.
 */
package PRILELOR;

import SDKBase.SDKManagerBase;
import SDKBase.SDKStateBase;
import SDKBase.UnityMsgBase;

import com.dc.sdk.platform.DCPlatform;
import com.lanvavia.hzy.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

public class PRILELOR_Login extends SDKStateBase {

	PRILELOR_Login(SDKManagerBase manager) {
		mSDKManager = manager;
	}

	@Override
	public void RecvMsgFromUnity(UnityMsgBase unimsg) {
		// A null message is reported to Unity and no login starts.
		if (unimsg == null) {
			UnityPlayerActivity.SendException2Unit("SDK_Login.RecvMsgFromUnity, 消息为NULL");
			return;
		}
		
		// Login is posted to the UI thread. The outcome arrives later in PRILELOR_Init.onLoginResult,
		// not here.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
	        public void run() {
	        	DCPlatform.getInstance().login(UnityPlayer.currentActivity);
	        }
	    });
		
		
    	
	}

	@Override
	public String GetMsg2Unity() {
		return null;
	}

}
