/*
 * Receives the platform callbacks, since PRILELORManager passes this object to DCPlatform.init as
 * the listener. Each callback turns the platform's numeric result code into an SDKResultBase or
 * PRILELOR_LoginResult JSON and sends it to Unity under the matching operate type, except pay
 * results, which are only logged. Login and account switch both report the user ID and sign from
 * the DCToken, plus the current channel.
 */
package PRILELOR;

import SDKBase.SDKManagerBase;
import SDKBase.SDKResultBase;
import SDKBase.SDKStateBase;
import SDKBase.UnityMsgBase;
import SDKBase.enSDKOperateResult;
import SDKBase.enSDKOperateType;
import SDKBase.enSDKType;

import android.util.Log;

import com.dc.sdk.PRILELOR;
import com.dc.sdk.platform.DCInitListener;
import com.dc.sdk.platform.DCPlatform;
import com.dc.sdk.verify.DCToken;
import com.lanvavia.hzy.UnityPlayerActivity;

public class PRILELOR_Init extends SDKStateBase implements DCInitListener {
	
	private DCPlatform mDCPlatform = DCPlatform.getInstance();
	
	PRILELOR_Init(SDKManagerBase manager) {
		mSDKManager = manager;
	}

	@Override
	public void RecvMsgFromUnity(UnityMsgBase unimsg) {
		// Init is started from PRILELORManager.onCreate, not by a Unity message, so this only reports
		// a null message.
		if (unimsg==null){UnityPlayerActivity.SendException2Unit("PRILELOR_Init.RecvMsgFromUnity,unity消息为NULL");}
	}

	@Override
	public String GetMsg2Unity() {
		return null;
	}


	@Override
	public void onInitResult(int code, String msg) {
		Log.e("PRILELOR", "init result.code:" + code + ";msg:" + msg);
        // Only codes 1 and 2 produce a message. Any other code is logged above and nothing reaches
        // Unity.
        switch (code) {
            case 1:
                UnityPlayerActivity.SendMsg2Unity(
                		new SDKResultBase(
                				enSDKType.enSDKType_DC,
                        		enSDKOperateType.enOperateType_AG_Init,
                        		enSDKOperateResult.enOperateResult_OK).GetJson());
                break;
            case 2:
                UnityPlayerActivity.SendMsg2Unity(
                		new SDKResultBase(
                				enSDKType.enSDKType_DC,
                        		enSDKOperateType.enOperateType_AG_Init,
                        		enSDKOperateResult.enOperateResult_Fail).GetJson());
                UnityPlayerActivity.SendException2Unit("Init.OnFailed =>" + code + ":" + msg);
                break;
            
        }
		
	}

	@Override
	public void onLoginResult(int code, DCToken dcToken) {
		Log.d("PRILELOR", "onLoginResult. code:" + code);
		// Codes other than 4 and 5 are only logged, so Unity gets no reply for them.
		switch (code) {
		case 4: {
			Log.d("PRILELOR", "onLoginResult. code: 登录成功");
            Log.e("PRILELOR","onLoginResult---userID:" + dcToken.getUserID());
            // Fills PRILELOR_LoginResult with an empty userid, the token's user ID as accountid,
            // its sign as sessionid, the current channel as channelType, and isAudit false.
            UnityPlayerActivity.SendMsg2Unity(
            		new PRILELOR_LoginResult(
            				enSDKType.enSDKType_DC,
                    		enSDKOperateType.enOperateType_AG_Login,
                    		enSDKOperateResult.enOperateResult_OK,"",
                    				dcToken.getUserID(), dcToken.getSign(), PRILELOR.getInstance().getCurrChannel(),false
                    		).GetJson());
			break;
		}
		// Failure is reported as Fail, so Unity stops waiting for the login.
		case 5: {
			Log.d("PRILELOR", "onLoginResult. code: 登录失败");
			UnityPlayerActivity.SendMsg2Unity(
					new SDKResultBase(
							enSDKType.enSDKType_DC,
							enSDKOperateType.enOperateType_AG_Login,
							enSDKOperateResult.enOperateResult_Fail).GetJson());
			break;
		}
	}
	}

	@Override
	public void onLogout() {
		// Logout is reported under ShowLogin, the type whose slot holds PRILELOR_Logout.
		UnityPlayerActivity.SendMsg2Unity(
    		new SDKResultBase(
    				enSDKType.enSDKType_DC,
            		enSDKOperateType.enOperateType_AG_ShowLogin,
            		enSDKOperateResult.enOperateResult_OK).GetJson());
		
	}

	@Override
	public void onPayResult(int code, String msg) {
		Log.d("PRILELOR", "pay result. code:" + code + ";msg:" + msg);

        // None of these codes is sent to Unity, so the game gets no pay outcome from this
        // callback. Codes not listed are only logged above.
        switch (code) {
            case 10:
                Log.e("PRILELOR", "pay result. code:" + code + ";msg: 支付成功");
                break;
            case 11:
                Log.e("PRILELOR", "pay result. code:" + code + ";msg: 支付失败");
                break;
            case 33:
                Log.e("PRILELOR", "pay result. code:" + code + ";msg: 支付取消");
                break;
            case 34:
                Log.e("PRILELOR", "pay result. code:" + code + ";msg: 未知支付错误");
                break;
            
        }
		
	}

	@Override
	public void onSwitchAccount(DCToken dcToken) {
		// Uses the same field layout as a successful login but reports it under SwitchAccount, so
		// Unity can tell a switch from a fresh login.
		UnityPlayerActivity.SendMsg2Unity(
        		new PRILELOR_LoginResult(
        				enSDKType.enSDKType_DC,
                		enSDKOperateType.enOperateType_AG_SwitchAccount,
                		enSDKOperateResult.enOperateResult_OK,"",
                				dcToken.getUserID(), dcToken.getSign(), PRILELOR.getInstance().getCurrChannel(), false
                		).GetJson());
		
	}



}
