/*
 * Handles the exit request from Unity. RecvMsgFromUnity posts exitSDK to the UI thread with this
 * object as the DCExitListener. The platform's onGameExit callback then shows a confirmation
 * dialog and reports ExitGame OK to Unity.
 */
package PRILELOR;

import SDKBase.SDKManagerBase;
import SDKBase.SDKResultBase;
import SDKBase.SDKStateBase;
import SDKBase.UnityMsgBase;
import SDKBase.enSDKOperateResult;
import SDKBase.enSDKOperateType;
import SDKBase.enSDKType;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dc.sdk.platform.DCExitListener;
import com.dc.sdk.platform.DCPlatform;
import com.lanvavia.hzy.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

public class PRILELOR_ExitGame extends SDKStateBase implements DCExitListener {
	
	private DCPlatform mDCPlatform = DCPlatform.getInstance();
	PRILELOR_ExitGame(SDKManagerBase manager) {
		mSDKManager = manager;
	}
	
	/**
	 * Reached only from the Runnable posted in RecvMsgFromUnity, so it runs on the UI thread.
	 */
	public void ExitSDK() {
		mDCPlatform.exitSDK(this);

	}
	
	@Override
	public void RecvMsgFromUnity(UnityMsgBase unimsg) {
		if (unimsg == null) {
			UnityPlayerActivity.SendException2Unit("PRILELOR_ExitGame.RecvMsgFromUnity, 消息为NULL");
			return;
		}
		
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
	      public void run() {ExitSDK();} });
	}

	@Override
	public String GetMsg2Unity() {
		return null;
	}

	
    @Override
    public void onGameExit() {
    	
    	//显示退出对话框
    	AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity);
    	builder.setTitle("退出确认");
    	builder.setMessage("主公，现在还早，要不要再玩一会？"); //这里是内容.
    	builder.setCancelable(true);
    	// The positive button has an empty handler, so it only closes the dialog and play goes on.
    	builder.setPositiveButton("好吧", new DialogInterface.OnClickListener() {
    	public void onClick(DialogInterface dialog, int which) {
    	}
    	});
    	builder.setNeutralButton("一会再玩", new DialogInterface.OnClickListener() {
    	public void onClick(DialogInterface dialog, int which) {
    	  //关闭并退出游戏
    	  UnityPlayer.currentActivity.finish();
    	  System.exit(0);//主动杀死进程
    	}
    	});
    	builder.show();
    	
		
        // The OK result is sent as soon as the dialog is shown, before the player picks a button,
        // so it does not mean the game is exiting.
        UnityPlayerActivity.SendMsg2Unity(
        		new SDKResultBase(
        				enSDKType.enSDKType_DC,
                		enSDKOperateType.enOperateType_AG_ExitGame,
                		enSDKOperateResult.enOperateResult_OK).GetJson());
    }

}
