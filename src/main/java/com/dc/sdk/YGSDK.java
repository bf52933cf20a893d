/*
 * Bridges PRILELOR to the YG SDKManager in the same way as Rx_YGSDK, with the same init, login,
 * pay, logout, exit and throttled data calls. Here the runtime permissions are requested through
 * ActivityCompat, and the answer comes back through the onRequestPermissionResult hook registered
 * in initSDK. verifyStoragePermissions fills permissionList with the permissions still missing and
 * requests them with request code 1. The hook then reads the answer and starts init.
 * permissionList is the state shared between the check and the hook.
 */
package com.dc.sdk;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.sdk.game.SDKManager;
import com.sdk.game.bean.InfoData;
import com.sdk.game.bean.PayCallbackInfo;
import com.sdk.game.bean.PayErrorMsg;
import com.sdk.game.bean.SDKGameParams;
import com.sdk.game.listener.InitSDKListener;
import com.sdk.game.listener.OnLoginListener;
import com.sdk.game.listener.OnPayListener;

import java.util.ArrayList;
import java.util.List;

public class YGSDK {
    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static YGSDK instance = null;
    /**
     * Time in milliseconds of the last accepted submitExtraData call. It starts at 0, so the first
     * call passes.
     */
    private long mkeyTime;

    private YGSDK() {

    }

    public static YGSDK getInstance() {
        if (instance == null) {
            instance = new YGSDK();
        }
        return instance;
    }

    private void parseSDKParams(SDKParams params) {
    }

    public void initSDK(SDKParams params) {
        parseSDKParams(params);
        initSDK();
    }

    /**
     * 内部进行了动态权限申请
     */
    public void initSDK() {
        // Besides hiding and showing the floating view on pause and resume, this callback receives
        // the answer to the permission request made with code 1.
        PRILELOR.getInstance().setActivityCallback(new ActivityCallbackAdapter() {

            @Override
            public void onPause() {
                super.onPause();
                SDKManager.getInstance().hideFloat();
            }

            @Override
            public void onResume() {
                super.onResume();
                SDKManager.getInstance().showFloat();
            }

            // Only the answer to the SDK's own request (code 1) runs init, granted or not, and
            // denials only show up in the log. An empty grantResults array leaves init unstarted.
            @Override
            public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
                if (requestCode == 1 && grantResults.length > 0) {
                    // Sorts each permission by the result at the same index: permissions[i] pairs
                    // with grantResults[i].
                    List<String> deniedPermissions = new ArrayList<>();
                    List<String> grantedPermissions = new ArrayList<>();
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            deniedPermissions.add(permissions[i]);
                        } else {
                            grantedPermissions.add(permissions[i]);
                        }
                    }
                    System.out.println("prilelor-----------yg init sdk--isInit:" + grantedPermissions.size() + "--" + deniedPermissions.size());
                    // When every permission that was asked for is granted, permissionList is
                    // emptied. Otherwise it keeps the requested names, which the loop below logs.
                    // An empty permissionList counts as fully contained.
                    if (grantedPermissions.containsAll(permissionList)) {
                        System.out.println("prilelor-----------yg init sdk--onRequestPermissionResult");
                        permissionList.clear();
                    }
                    for (int i = 0; i < grantedPermissions.size(); i++) {
                        System.out.println("prilelor-----------yg grantedPermissions :" + grantedPermissions.get(i));
                    }
                    for (int i = 0; i < permissionList.size(); i++) {
                        System.out.println("prilelor-----------yg permissionList :" + permissionList.get(i));
                    }
                    // Init is posted here even when some permissions were denied.
                    PRILELOR.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            init();
                        }
                    });

                }
            }
        });
        //权限
        try {
            // Below Android 6.0 init runs at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    // True means all three were already held, so init runs now. False means a
                    // request went out, and init waits for the hook above.
                    if (verifyStoragePermissions(PRILELOR.getInstance().getContext())) {
                        PRILELOR.getInstance().runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                init();
                            }
                        });
                    }
                } catch (Exception e) {
                    // If the check itself throws, all three permissions are requested with code 1,
                    // so the answer still goes to the hook.
                    ActivityCompat.requestPermissions(PRILELOR.getInstance().getContext(), PERMISSIONS_STORAGE, 1);
                }
            } else {
                PRILELOR.getInstance().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        init();
                    }
                });
            }
        } catch (Exception e) {
            // A failure raised while starting the check or the request is reported as init failure
            // code 2.
            e.printStackTrace();
            PRILELOR.getInstance().onResult(2, "init failed. exception:" + e.getMessage());
        }
    }

    /**
     * Permissions found missing by the last verifyStoragePermissions call. That method writes the
     * list; the permission hook reads it and may clear it.
     */
    List<String> permissionList = new ArrayList<>();
    // Storage Permissions
    //动态申请权限
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE"
    };

    /**
     * Checks and also requests. It clears permissionList, adds each of the three that is not
     * granted, and when any is missing requests just those with code 1 and returns false.
     * Otherwise it returns true without a request. Example: storage held but phone state missing
     * gives a one-entry list and a request for phone state only.
     */
    public boolean verifyStoragePermissions(Activity activity) {
        permissionList.clear();
        for (String permission : PERMISSIONS_STORAGE) {
            int checkPermission = ContextCompat.checkSelfPermission(activity, permission);
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {//没有权限
                permissionList.add(permission);
            }
        }
        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(activity, permissionList.toArray(new String[permissionList.size()]), 1);
            return false;
        } else {

            return true;
        }
    }

    private void init() {
        // init posts to the main thread itself, so callers that already wrapped it in
        // runOnMainThread nest two such calls.
        PRILELOR.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                SDKManager.getInstance().initSDK(PRILELOR.getInstance().getContext(), new InitSDKListener() {
                    @Override
                    public void onInitFail(String message) {
                        PRILELOR.getInstance().onResult(2, "init failed. message:" + message);
                    }

                    @Override
                    public void onInitSuccess() {
                        PRILELOR.getInstance().onResult(1, "init success. ");
                    }

                    @Override
                    public void onLogout() {
                        PRILELOR.getInstance().onLogout();
                    }
                });
            }
        });
    }

    public void login() {
        PRILELOR.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                SDKManager.getInstance().login(PRILELOR.getInstance().getContext(), new OnLoginListener() {
                    @Override
                    public void onLoginFail(String message) {
                        PRILELOR.getInstance().onResult(5, "channel login failed.  message:" + message);
                    }

                    @Override
                    public void onLoginCancel() {
                        // A cancel reports code 6 and then code 5, then calls login again, so
                        // every cancel starts another round.
                        PRILELOR.getInstance().onResult(6, "channel login CANCEL");
                        PRILELOR.getInstance().onResult(5, "channel login failed");
                        login();
                    }

                    @Override
                    public void onLoginSuccess(InfoData infoData) {
                        UserParams userParams = new UserParams();
                        userParams.setUserId(infoData.getUserId());
                        userParams.setUserName(infoData.getUserName());
                        userParams.setRealUserInfo(infoData.getRealUserInfo());
                        PRILELOR.getInstance().onLoginResult(userParams);
                    }
                });
            }
        });
    }

    /**
     * Maps server id and name to zone id and name, product name to goods name, extension to custom
     * data and price to amount. Only the SDK call moves to the main thread.
     */
    public void pay(PayParams params) {
        SDKGameParams sdkGameParams = new SDKGameParams();
        sdkGameParams.setOrderId(params.getOrderID());
        sdkGameParams.setRoleId(params.getRoleId());
        sdkGameParams.setRoleName(params.getRoleName());
        sdkGameParams.setZoneId(params.getServerId());
        sdkGameParams.setZoneName(params.getServerName());
        sdkGameParams.setGoodsName(params.getProductName());
        sdkGameParams.setCustomData(params.getExtension());
        sdkGameParams.setAmount(params.getPrice());
        PRILELOR.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                SDKManager.getInstance().pay(PRILELOR.getInstance().getContext(), sdkGameParams, new OnPayListener() {
                    @Override
                    public void paySuccess(PayCallbackInfo payCallbackInfo) {
                        PRILELOR.getInstance().onResult(10, "pay success.  msg:" + payCallbackInfo.getMsg());
                    }

                    @Override
                    public void payError(PayErrorMsg payErrorMsg) {
                        PRILELOR.getInstance().onResult(11, "pay failed. msg:" + payErrorMsg.msg);
                    }
                });
            }
        });
    }

    public void logout() {
        PRILELOR.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Any onLogout report comes back through the listener set in init.
                SDKManager.getInstance().logout();
            }
        });
    }

    /**
     * Not posted to the main thread. Clicking the SDK's exit view ends the process with
     * System.exit(0).
     */
    public void exit() {
        SDKManager.getInstance().exit(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //退出应用
                System.exit(0);
            }
        });
    }

    /**
     * Accepts a call only when more than 1000 ms have passed since the last accepted one. Skipped
     * calls do not move the mark, so calls 400 and 900 ms after an accepted one both send nothing.
     */
    public void submitExtraData(UserExtraData data) {
        //防止调用频率过快
        if (System.currentTimeMillis() - mkeyTime > 1000) {
            mkeyTime = System.currentTimeMillis();
        } else {
            return;
        }

        // Copies each field one to one into the SDK's class of the same name.
        com.sdk.game.bean.UserExtraData sdkData = new com.sdk.game.bean.UserExtraData();
        sdkData.setDataType(data.getDataType());
        sdkData.setRoleID(data.getRoleID());
        sdkData.setRoleName(data.getRoleName());
        sdkData.setRoleLevel(data.getRoleLevel());
        sdkData.setServerID(data.getServerID());
        sdkData.setServerName(data.getServerName());
        sdkData.setMoneyNum(data.getMoneyNum());
        sdkData.setRoleCreateTime(data.getRoleCreateTime());
        sdkData.setRoleLevelUpTime(data.getRoleLevelUpTime());
        sdkData.setVip(data.getVip());
        sdkData.setRoleGender(data.getRoleGender());
        sdkData.setProfessionID(data.getProfessionID());
        sdkData.setProfessionName(data.getProfessionName());
        sdkData.setPower(data.getPower());
        sdkData.setPartyID(data.getPartyID());
        sdkData.setPartyName(data.getPartyName());
        sdkData.setPartyMasterID(data.getPartyMasterID());
        sdkData.setPartyMasterName(data.getPartyMasterName());

        SDKManager.getInstance().commitSDKGameData(PRILELOR.getInstance().getContext(), sdkData);
    }
}
