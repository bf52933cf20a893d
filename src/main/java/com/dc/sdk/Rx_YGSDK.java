/*
 * Connects the PRILELOR layer to the YG SDKManager: each public method forwards one request, most
 * of them posted through PRILELOR.runOnMainThread, and each SDK listener turns its answer into an
 * onResult code, an onLoginResult or an onLogout call on PRILELOR. Setup starts in initSDK, which
 * registers pause and resume hooks for the floating view, checks three runtime permissions on
 * Android 6.0 and later, and runs the SDK init once they are held. One shared instance holds the
 * only state, the time of the last accepted submitExtraData call. Every SDK call uses the context
 * PRILELOR returns.
 */
package com.dc.sdk;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;

import com.sdk.game.SDKManager;
import com.sdk.game.bean.InfoData;
import com.sdk.game.bean.PayCallbackInfo;
import com.sdk.game.bean.PayErrorMsg;
import com.sdk.game.bean.SDKGameParams;
import com.sdk.game.listener.InitSDKListener;
import com.sdk.game.listener.OnLoginListener;
import com.sdk.game.listener.OnPayListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * Bridges PRILELOR calls to SDKManager. The codes passed to onResult are 1 init success, 2 init
 * failure, 5 login failure, 6 login cancel, 10 pay success and 11 pay failure.
 */
public class Rx_YGSDK {
    /**
     * Created lazily by getInstance, and every later call gets this same object.
     */
    private static Rx_YGSDK instance = null;
    /**
     * Time in milliseconds of the last submitExtraData call that got through. It starts at 0, so
     * the first call always passes.
     */
    private long mkeyTime;

    private Rx_YGSDK() {}

    /**
     * Builds the instance on the first call and returns the same one afterwards.
     */
    public static Rx_YGSDK getInstance() {
        if (instance == null) {
            instance = new Rx_YGSDK();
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
        // Registered before the permission check, so the floating view hides on every pause and
        // shows on every resume from here on, whether or not init later succeeds.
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
        });
        //权限
        try {
            // Below Android 6.0 (API 23) init runs at once with no permission check. From 6.0 on,
            // the three permissions are checked first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Activity context = PRILELOR.getInstance().getContext();
                // When any of the three is missing, RxPermissions asks for all three together and
                // emits one Boolean, which is true only when every one was granted.
                if (!verifyStoragePermissions(context)) {
                    Log.i("NeoX", "begin granted:---------1");
                    // 创建一个RxPermissions，用于请求权限
                    RxPermissions rxPermissions = new RxPermissions(PRILELOR.getInstance().getContext());
                    //请求权限
                    rxPermissions.request(PERMISSIONS_STORAGE)
                            // 请求结果会发送到Consumer中
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    Log.i("NeoX", "begin granted:" + granted);
                                    // A grant posts init to the main thread. A refusal calls the
                                    // SDK's no-argument exit, so init never runs and neither code
                                    // 1 nor code 2 is reported.
                                    if (granted) {
                                        PRILELOR.getInstance().runOnMainThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                init();
                                            }
                                        });
                                    } else {
                                        Log.i("NeoX", "begin granted:---------3");
                                        SDKManager.getInstance().exit();
                                    }
                                }
                            });
                } else {
                    // All three are already held, so init runs without a prompt.
                    PRILELOR.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            init();
                        }
                    });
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
            // An exception thrown while setting up the check or the request is reported as init
            // failure code 2 with its message.
            e.printStackTrace();
            PRILELOR.getInstance().onResult(2, "init failed. exception:" + e.getMessage());
        }
    }

    /**
     * Init results go out as code 1 or 2. A logout raised by the SDK is forwarded to
     * PRILELOR.onLogout.
     */
    private void init() {
        // Reached only from the three runOnMainThread paths in initSDK.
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

    // Storage Permissions
    //动态申请权限
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE"
    };

    /**
     * Only checks and never requests. Returns true just when write storage, read storage and read
     * phone state are all granted, and false if any one is not.
     */
    public static boolean verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int writeStorage = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        int readStorage = ActivityCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
        int readPhoneState = ActivityCompat.checkSelfPermission(activity, "android.permission.READ_PHONE_STATE");

        if ((writeStorage != PackageManager.PERMISSION_GRANTED) || (readStorage != PackageManager.PERMISSION_GRANTED) || (readPhoneState != PackageManager.PERMISSION_GRANTED)) {
            Log.i("NeoX", "begin requestPermissionsstorage");

            return false;
        } else {
            Log.i("NeoX", "verifyStoragePermissions is already ok");

            return true;
        }
    }

    /**
     * Runs the SDK login on the main thread with PRILELOR's context. The results come back through
     * the listener below.
     */
    public void login() {
        PRILELOR.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                SDKManager.getInstance().login(PRILELOR.getInstance().getContext(), new OnLoginListener() {
                    @Override
                    public void onLoginSuccess(InfoData infoData) {
                        // Only the id, the name and the real-user info are copied into UserParams
                        // before they are handed to PRILELOR.
                        UserParams userParams = new UserParams();
                        userParams.setUserId(infoData.getUserId());
                        userParams.setUserName(infoData.getUserName());
                        userParams.setRealUserInfo(infoData.getRealUserInfo());
                        PRILELOR.getInstance().onLoginResult(userParams);
                    }

                    @Override
                    public void onLoginFail(String message) {
                        PRILELOR.getInstance().onResult(5, "channel login failed.  message:" + message);
                    }

                    @Override
                    public void onLoginCancel() {
                        // A cancel reports code 6 and then code 5, then calls login again, which
                        // posts a new SDK login. Every cancel therefore starts another round, with
                        // no limit on rounds.
                        PRILELOR.getInstance().onResult(6, "channel login cancel.");
                        PRILELOR.getInstance().onResult(5, "channel login failed.  message:");
                        login();
                    }
                });
            }
        });
    }

    /**
     * Server id and name become zone id and name, product name becomes goods name, extension
     * becomes custom data and price becomes amount. The object is filled on the calling thread;
     * only the SDK call moves to the main thread.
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

    /**
     * Only the SDK logout is called here. Any onLogout report arrives through the listener
     * registered in init.
     */
    public void logout() {
        PRILELOR.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                SDKManager.getInstance().logout();
            }
        });
    }

    /**
     * Switches account the YG way: log out, then the SDK shows login again; the next login is the
     * new account.
     */
    public void switchAccount() {
        PRILELOR.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // PRILELOR is told about the switch before the SDK flag is set, and both happen on
                // the main thread.
                PRILELOR.getInstance().onSwitchAccount();
                SDKManager.getInstance().setOnLogout(true);
            }
        });
    }

    /**
     * 实名认证
     */
    public void realNameRegister() {
        PRILELOR.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Uses PRILELOR's context on the main thread. Nothing is reported back to PRILELOR
                // from here.
                SDKManager.getInstance().realNameRegister(PRILELOR.getInstance().getContext());
            }
        });
    }

    /**
     * Unlike most calls here, this one is not posted to the main thread. The listener handed to
     * the SDK ends the whole process with System.exit(0) when it is clicked.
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
     * Drops any call made 1000 ms or less after the last accepted one. Example: a call accepted at
     * 5000 ms sets the mark; a call at 5800 is dropped (800 is not over 1000) and leaves the mark
     * at 5000; a call at 6001 is accepted (1001). A dropped call's data is discarded, not queued.
     */
    public void submitExtraData(UserExtraData data) {
        //防止调用频率过快
        if (System.currentTimeMillis() - mkeyTime > 1000) {
            mkeyTime = System.currentTimeMillis();
        } else {
            return;
        }

        // The SDK has its own class with the same name, hence the full package name. Each field is
        // copied across one to one.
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

        // Sent on the calling thread, not through runOnMainThread.
        SDKManager.getInstance().commitSDKGameData(PRILELOR.getInstance().getContext(), sdkData);
    }
}
