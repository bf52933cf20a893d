/*
 * Bridges Unity and the DC platform SDK. DecodeMsg turns each JSON request from Unity into a
 * message object, GetOperateIndex maps its operate type to a slot in arrSdkStateBases, and the
 * handler in that slot acts on it. onCreate notifies PRILELOR and then starts platform init on the
 * UI thread, with the Init handler as the listener. The other lifecycle overrides forward straight
 * to PRILELOR. CacheGameRole carries role data from the UserInfo handler to the Recharge handler.
 */
package PRILELOR;

import SDKBase.SDKManagerBase;
import SDKBase.SDKStateBase;
import SDKBase.UnityMsgBase;
import SDKBase.enSDKOperateType;

import android.content.Intent;
import android.os.Bundle;

import com.dc.sdk.PRILELOR;
import com.dc.sdk.UserExtraData;
import com.dc.sdk.platform.DCPlatform;
import com.lanvavia.hzy.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes Unity JSON requests to one handler per operate type, and passes activity lifecycle calls
 * on to com.dc.sdk.PRILELOR.
 */
public class PRILELORManager extends SDKManagerBase
{
	/**
	 * Holds the last role data submitted through PRILELOR_UserInfo, which PRILELOR_Recharge reads to
	 * fill its pay params. Both touch it inside runOnUiThread, so reads and writes happen on the
	 * UI thread.
	 */
	public static UserExtraData CacheGameRole;
    public PRILELORManager()
    {
        // The array length is End's slot, so slots run from 0, for the type just after Start, up
        // to the type before End. Any slot not filled below stays null, and GetMsg2Unity and
        // RecvMsgFromUnity report such a type to Unity instead of calling a handler.
        arrSdkStateBases = new SDKStateBase[GetOperateIndex(enSDKOperateType.enOperateType_AG_End)];

        arrSdkStateBases[GetOperateIndex(enSDKOperateType.enOperateType_AG_Init)] = new PRILELOR_Init(this);
        arrSdkStateBases[GetOperateIndex(enSDKOperateType.enOperateType_AG_Login)] = new PRILELOR_Login(this);
        arrSdkStateBases[GetOperateIndex(enSDKOperateType.enOperateType_AG_UserInfo)] = new PRILELOR_UserInfo(this);
        // The ShowLogin slot holds the logout handler, and PRILELOR_Init.onLogout also reports under
        // ShowLogin.
        arrSdkStateBases[GetOperateIndex(enSDKOperateType.enOperateType_AG_ShowLogin)] = new PRILELOR_Logout(this);
        arrSdkStateBases[GetOperateIndex(enSDKOperateType.enOperateType_AG_SwitchAccount)] = new PRILELOR_SwitchAccount(this);
        arrSdkStateBases[GetOperateIndex(enSDKOperateType.enOperateType_AG_ExitGame)] = new PRILELOR_ExitGame(this);
        arrSdkStateBases[GetOperateIndex(enSDKOperateType.enOperateType_AG_Recharge)] = new PRILELOR_Recharge(this);
    }

    @Override
    public UnityMsgBase DecodeMsg(JSONObject jsonObject) {
        UnityMsgBase unityMsgBase = null;
        try {
            // The operate type comes from the message's own enSDKOperateType string, which must
            // match a constant name. It picks the message class, which lets the handler cast to
            // it.
            enSDKOperateType sdkOperateType = Enum.valueOf(enSDKOperateType.class, jsonObject.getString("enSDKOperateType"));

            switch (sdkOperateType) {
                case enOperateType_AG_Recharge:
                    unityMsgBase = new PRILELOR_Recharge_UnityMsg(jsonObject);
                    break;
                case enOperateType_AG_UserInfo:
                    unityMsgBase = new PRILELOR_UserInfo_UnityMsg(jsonObject);
                    break;
                // Types without their own message class get the plain UnityMsgBase.
                default:
                    unityMsgBase = new UnityMsgBase(jsonObject);
                    break;
            }
        } catch (JSONException e) {
            // On a JSONException the error text goes to Unity and the method returns null.
            UnityPlayerActivity.SendException2Unit(e.getMessage());
            e.printStackTrace();
        }

        return unityMsgBase;
    }

    @Override
    public String GetMsg2Unity(enSDKOperateType sdkOperateType)
    {
        String msg = "";
        // Every handler in this package returns null from GetMsg2Unity, so a filled slot yields
        // null and an empty slot yields an empty string.
        if (null != arrSdkStateBases[GetOperateIndex(sdkOperateType)]) {
            msg = arrSdkStateBases[GetOperateIndex(sdkOperateType)].GetMsg2Unity();
        } else {
            msg = "";
            UnityPlayerActivity.SendException2Unit("PRILELORManager.GetMsg2Unity,不存在sdkOperateType:" + sdkOperateType.getOperateType());
        }

        return msg;
    }

    @Override
    public int GetOperateIndex(enSDKOperateType sdkOperateType) {
        // Slots start after Start. If Start's index were 5, a type with index 6 would get slot 0
        // and index 8 would get slot 2.
        return sdkOperateType.getIndex() - enSDKOperateType.enOperateType_AG_Start.getIndex() - 1;
    }
	/**
	 * Looks up the Init handler by its slot, so it depends on the constructor having filled that
	 * slot first.
	 */
	void InitSDK() {
		// The PRILELOR_Init instance is the platform listener, so init, login, logout, pay and
		// account-switch callbacks all arrive there.
		PRILELOR_Init init=((PRILELOR_Init)(arrSdkStateBases[GetOperateIndex(enSDKOperateType.enOperateType_AG_Init)]));		
	    DCPlatform.getInstance().init(UnityPlayer.currentActivity, init);
	}
    @Override
    public void RecvMsgFromUnity(JSONObject jsonObject)
    {
        UnityMsgBase unityMsgBase = DecodeMsg(jsonObject);
        enSDKOperateType sdkOperateType = unityMsgBase.mSDKOperateType;
        int operateIndex = GetOperateIndex(sdkOperateType);

        // An operate type with no handler is reported to Unity as an exception string and is
        // otherwise ignored.
        if (null != arrSdkStateBases[operateIndex])
        {
            arrSdkStateBases[operateIndex].RecvMsgFromUnity(unityMsgBase);
        } else {
            UnityPlayerActivity.SendException2Unit("PRILELORManager.RecvMsgFromUnity,不存在sdkOperateType:" + sdkOperateType.getOperateType());
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Activity results go to PRILELOR unchanged.
    	PRILELOR.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        	// PRILELOR is told about creation first, and platform init is then posted to the UI
        	// thread.
        	PRILELOR.getInstance().onCreate();       

        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {InitSDK();} });
    }

    @Override
    public void onDestroy() {
    	PRILELOR.getInstance().onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
    	PRILELOR.getInstance().onNewIntent(intent);
    }
    @Override
    public void onPause() {
    	PRILELOR.getInstance().onPause();
    }
    @Override
    public void onRestart() {
    	PRILELOR.getInstance().onRestart();
    }
    @Override
    public void onResume() {
    	PRILELOR.getInstance().onResume();
    }
    @Override
    public void onStart() {
    	PRILELOR.getInstance().onStart();
    }
    @Override
    public void onStop() {
    	PRILELOR.getInstance().onStop();
    }

}
