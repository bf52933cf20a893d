/*
 * Routes messages and Activity lifecycle events between the Unity activity and a fixed table of
 * SDK managers indexed by enSDKType. The table is sized by enSDKType_Max, and the constructor
 * fills only the DC slot with a PRILELORManager; every other slot stays null and is skipped or
 * reported. Incoming Unity JSON picks its manager by its enSDKType field, while outgoing messages
 * are fetched by SDK type and operation. Most lifecycle calls go to the PRILELOR singleton first
 * and then to each non-null manager; onCreate skips the singleton and ends by checking the overlay
 * permission.
 */
package com.lanvavia.hzy;

import PRILELOR.PRILELORManager;

import SDKBase.SDKManagerBase;
import SDKBase.enSDKOperateType;
import SDKBase.enSDKType;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.dc.sdk.PRILELOR;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

//管理插件
public class SDKManager {
    /**
     * Slot i holds the manager whose enSDKType index is i; a null slot means that SDK is absent.
     */
    private SDKManagerBase[] arrSDKManager;// 继承于SDKManagerBase，如果有更多的SDK，则需要继承SDKManagerBase

    private int overLayTime = 0;

    SDKManager() {
        // The length equals the index of enSDKType_Max, so the valid slots run from 0 to that
        // index minus one.
        arrSDKManager = new SDKManagerBase[enSDKType.enSDKType_Max.getIndex()];
        // This is the only manager registered, so every routed call reaches PRILELORManager or
        // nothing.
        arrSDKManager[enSDKType.enSDKType_DC.getIndex()] = new PRILELORManager();
    }

    /**
     * Runs only on API levels above 23, and shows a dialog on each call while overlay drawing is
     * not granted; declining just closes the dialog.
     */
    private void onCheckFloatWindow() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(UnityPlayer.currentActivity)) {
                AlertDialog builder = new AlertDialog.Builder(UnityPlayer.currentActivity)
                        .setTitle("需要使用悬浮窗权限")
                        .setMessage("需要进入权限界面设置悬浮窗权限，您是否允许？")
                        .setIcon(R.mipmap.app_icon)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定按钮
                            @Override
                            public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                                // The package: URI opens the settings screen at this app's own
                                // entry.
                                intent.setData(Uri.parse("package:" + UnityPlayer.currentActivity.getPackageName()));
                                // The result comes back through onActivityResult with request code
                                // 4567, and PRILELOR sees it first.
                                UnityPlayer.currentActivity.startActivityForResult(intent, 4567);
                            }

                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加返回按钮
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();
                builder.show();
            }
        }
    }

    public String GetMsg2Unity(enSDKType sdkType, enSDKOperateType sdkOperateType) {
        String strMsg = "";

        // An absent manager yields the empty string and an exception report to Unity rather than a
        // throw.
        if (arrSDKManager[sdkType.getIndex()] != null)
            strMsg = arrSDKManager[sdkType.getIndex()].GetMsg2Unity(sdkOperateType);
        else
            UnityPlayerActivity.SendException2Unit("SDKManager.GetMsg2Unity,不存在SDK:" + sdkType.getSdkType());

        return strMsg;
    }

    public void RecvMsgFromUnity(String strMsg) {
        try {
            JSONObject jsonMsg = new JSONObject(strMsg);
            // The field must hold an enSDKType constant name exactly; only JSON errors are caught
            // here, so an unknown name leaves as IllegalArgumentException.
            enSDKType sdkType = Enum.valueOf(enSDKType.class, jsonMsg.getString("enSDKType"));

            int iIndex = sdkType.getIndex();
            if (arrSDKManager[iIndex] != null)
                arrSDKManager[iIndex].RecvMsgFromUnity(jsonMsg);
            else
                UnityPlayerActivity.SendException2Unit("SDKManager.RecvMsgFromUnity,不存在SDK:" + sdkType.getSdkType());
        } catch (JSONException e) {
            // Malformed JSON or a missing enSDKType field is reported back to Unity as well as
            // logged.
            UnityPlayerActivity.SendException2Unit(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * PRILELOR gets each lifecycle call first, then every registered manager in index order.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PRILELOR.getInstance().onActivityResult(requestCode, resultCode, data);
        for (SDKManagerBase sdkManager : arrSDKManager) {
            if (sdkManager != null)
                sdkManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        for (SDKManagerBase sdkManager : arrSDKManager) {
            if (sdkManager != null)
                sdkManager.onCreate(savedInstanceState);
        }
        // Runs after every manager has had onCreate, so the permission dialog appears once the
        // SDKs are set up.
        onCheckFloatWindow();
    }

    public void onDestroy() {
        // Unlike onCreate, teardown also notifies the PRILELOR singleton before the managers.
        PRILELOR.getInstance().onDestroy();
        for (SDKManagerBase sdkManager : arrSDKManager) {
            if (sdkManager != null)
                sdkManager.onDestroy();
        }
    }

    public void onNewIntent(Intent intent) {
        PRILELOR.getInstance().onNewIntent(intent);
        for (SDKManagerBase sdkManager : arrSDKManager) {
            if (sdkManager != null)
                sdkManager.onNewIntent(intent);
        }
    }

    public void onPause() {
        PRILELOR.getInstance().onPause();
        for (SDKManagerBase sdkManager : arrSDKManager) {
            if (sdkManager != null)
                sdkManager.onPause();
        }
    }

    /**
     * Permission results go only to PRILELOR, not to the managers in arrSDKManager.
     */
    public void onRequestPermissionsResult(int iRequestCode, String[] strPermissions, int[] iPermissionResults) {
        PRILELOR.getInstance().onRequestPermissionResult(iRequestCode, strPermissions, iPermissionResults);
    }

    public void onRestart() {
        PRILELOR.getInstance().onRestart();
        for (SDKManagerBase sdkManager : arrSDKManager) {
            if (sdkManager != null)
                sdkManager.onRestart();
        }
    }

    public void onResume() {
        PRILELOR.getInstance().onResume();
        for (SDKManagerBase sdkManager : arrSDKManager) {
            if (sdkManager != null)
                sdkManager.onResume();
        }
    }

    public void onStart() {
        PRILELOR.getInstance().onStart();
        for (SDKManagerBase sdkManager : arrSDKManager) {
            if (sdkManager != null)
                sdkManager.onStart();
        }
    }

    public void onStop() {
        PRILELOR.getInstance().onStop();
        for (SDKManagerBase sdkManager : arrSDKManager) {
            if (sdkManager != null)
                sdkManager.onStop();
        }
    }


}
