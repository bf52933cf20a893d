/*
 * A singleton facade the game calls into. It initializes the SDK (resources, LitePal, MSA on
 * Android 10 and later, SDKService, network init and the crash reporter), opens login dialogs, and
 * starts SDKActivity for pay and real-name. It also reports role data, shows or hides the floating
 * view, and runs exit and logout. State is shared through SDKService's static fields, the static
 * listeners and mActivity, which initSDK sets and which the float, exit and logout calls depend
 * on. initSDK must run before login, and pay needs SDKService.userInfoBean to be set.
 */
package com.sdk.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bun.miitmdid.core.JLibrary;
import com.sdk.game.bean.SDKGameParams;
import com.sdk.game.bean.UserExtraData;
import com.sdk.game.bean.UserInfoBean;
import com.sdk.game.dialog.AppUtils;
import com.sdk.game.dialog.DeviceUtils;
import com.sdk.game.dialog.LoginDialogs;
import com.sdk.game.dialog.ManifestMetaUtils;
import com.sdk.game.floatview.FloatView;
import com.sdk.game.listener.InitSDKListener;
import com.sdk.game.listener.OnLoginListener;
import com.sdk.game.listener.OnPayListener;
import com.sdk.game.model.SwitchBean;
import com.sdk.game.network.ApiRequestManager;
import com.tencent.bugly.crashreport.CrashReport;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class SDKManager {
    private static SDKManager mSDKManager;
    /**
     * Last data passed to commitSDKGameData.
     */
    private  UserExtraData dGameParams;
    /**
     * Static, so assigning it through this replaces it for every caller; setOnLogout reads it.
     */
    public static InitSDKListener mInitSDKListener;
    /**
     * Set by initSDK; until then the float and logout calls do nothing and exit takes its
     * fallback.
     */
    Activity mActivity;
    String TAG = "SDKManager";

    private SDKManager() {

    }

    /**
     * Lazily creates the single instance; synchronized so that concurrent first calls share one
     * object.
     */
    public final synchronized static SDKManager getInstance() {
        if (null == mSDKManager) {
            mSDKManager = new SDKManager();
        }
        return mSDKManager;
    }

    /**
     * Same as the five-argument overload with isDebug false.
     */
    public final void initSDK(final Activity context, int productId, int channelId, InitSDKListener mInitSDKListener) {
        initSDK(context,false,productId,channelId,mInitSDKListener);
    }

    /**
     * 初始化SDK
     *
     * @param mInitSDKListener 初始化回调事件
     */
    public final void initSDK(final Activity context,boolean isDebug, InitSDKListener mInitSDKListener) {
        // Unlike the overload with ids, SDKService is initialized without product and channel ids
        // here.
        ResourceUtils.init(context);
        this.mInitSDKListener = mInitSDKListener;
        this.mActivity = context;
        LitePal.initialize(context);
        //MSA初始化
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                JLibrary.InitEntry(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SDKService.init(context);
        ApiRequestManager.getInstance(context).initSdk(mInitSDKListener);
        // Bugly
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Channel string is "product|channel" from manifest meta-data, for example 12 and 3 give
        // "12|3".
        strategy.setAppChannel(ManifestMetaUtils.getMetaDataInt(context, "SDK_PRODUCT_ID") + "|" + ManifestMetaUtils.getMetaDataInt(context, "SDK_CHANNEL_ID"));  //设置渠道
        strategy.setDeviceID(DeviceUtils.getDeviceIdOrFallback(context));
        strategy.setAppVersion(DeviceUtils.getOsVersion());
        strategy.setAppPackageName(context.getPackageName());
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", isDebug, strategy);
    }

    /**
     * Initialization order matters. ResourceUtils and LitePal are set up before SDKService and the network
     * init, and the crash reporter is configured last.
     */
    public final void initSDK(final Activity context,boolean isDebug, int productId,int channelId, InitSDKListener mInitSDKListener) {
        ResourceUtils.init(context);
        this.mInitSDKListener = mInitSDKListener;
        this.mActivity = context;
        LitePal.initialize(context);
        //MSA初始化
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                JLibrary.InitEntry(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The ids only reach SDKService; the crash-report channel below still reads the manifest
        // meta-data.
        SDKService.init(context,productId,channelId);
        ApiRequestManager.getInstance(context).initSdk(mInitSDKListener);
        // Bugly
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppChannel(ManifestMetaUtils.getMetaDataInt(context, "SDK_PRODUCT_ID") + "|" + ManifestMetaUtils.getMetaDataInt(context, "SDK_CHANNEL_ID"));  //设置渠道
        strategy.setDeviceID(DeviceUtils.getDeviceIdOrFallback(context));
        strategy.setAppVersion(DeviceUtils.getOsVersion());
        strategy.setAppPackageName(context.getPackageName());
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", isDebug, strategy);
    }

    /**
     * Same as the three-argument overload with isDebug false.
     */
    public final void initSDK(final Activity context, InitSDKListener mInitSDKListener) {
        initSDK(context, false, mInitSDKListener);
    }

    /**
     * Returns SDKService.initSucceeded, which login and the real-name entry points use as the
     * initialization check.
     */
    public boolean isInit() {
        return SDKService.initSucceeded;
    }

    /**
     * Cleared by setOnLogout.
     */
    public boolean isInitLogon() {
        return SDKService.userLoggedIn;
    }

    OnLoginListener onLoginListener;

    /**
     * Refuses with a toast until init succeeds. The SDK_GAME_ISSUE meta-data flag, read through
     * mActivity, chooses between the issue login dialog and the phone register dialog.
     */
    public final void login(Activity context, OnLoginListener onLoginListener) {
        if (!SDKService.initSucceeded) {
            AppUtils.showToastOnUi(context, "请先初始化");
        } else {
            this.onLoginListener = onLoginListener;
            if (ManifestMetaUtils.getMetaDataBoolean(mActivity, "SDK_GAME_ISSUE")) {
               LoginDialogs.showIssueLoginDialog(context, true, onLoginListener);
            } else {
                LoginDialogs.showPhoneRegisterDialog(context, true, onLoginListener);

            }

        }
    }

    /**
     * Logs out without scheduling a new login.
     */
    public final void logout() {
        setOnLogout(false);
    }

    /**
     * Static and overwritten on each pay call.
     */
    public static OnPayListener mOnPayListener;

    /**
     * Needs a logged-in user, then opens SDKActivity in type 1 with the params.
     */
    public final void pay(Activity context, SDKGameParams dGameParams, OnPayListener payListener) {
        if (SDKService.userInfoBean == null) {
            AppUtils.showToastOnUi(context, "未登录");
        } else {
            this.mOnPayListener = payListener;
            SDKActivity.startWithParams(context, dGameParams);
        }
    }

    /**
     * 设置信息
     *
     * @param dGameParams
     */
    public final void commitSDKGameData(Activity context, UserExtraData dGameParams) {
        // Type 4 is a level-up. A level that is not a number, for example "abc", is reported as 1,
        // while "35" is reported as 35.
        if (dGameParams.getDataType() == 4) {
            TrackingManager.getInstance().trackEvent("event_2");
            try {
                MonitorManager.getInstance().onUpgradeRole(Integer.parseInt(dGameParams.getRoleLevel()));
                ReportManager.getInstance().onLevelUpdate(Integer.parseInt(dGameParams.getRoleLevel()));
            } catch (Exception e) {
                ReportManager.getInstance().onLevelUpdate(1);
                MonitorManager.getInstance().onUpgradeRole(1);
            }
        } else if (dGameParams.getDataType() == 2) {
            ReportManager.getInstance().onCreateRole(dGameParams.getRoleID());
            MonitorManager.getInstance().onCreateRole(dGameParams.getRoleName());
            TrackingManager.getInstance().trackEvent("event_1");
        }
        this.dGameParams = dGameParams;
        ApiRequestManager.getInstance(context).uploadUserExtraData(this.dGameParams);
    }

    /**
     * Returns the last committed data, or null before any commit.
     */
    public UserExtraData getUserExtraData() {
        if (dGameParams != null) {
            return dGameParams;
        }
        return null;
    }

    public final void showFloat() {
        if (mActivity != null) {
            FloatView.getInstance(mActivity).checkAndShow();
        }
    }

    public final void hideFloat() {
        if (mActivity != null) {
            FloatView.getInstance(mActivity).hide();
        }
    }

    /**
     * Same checks as realNameRegister: init done, user logged in and no id card on record; only
     * then is the real-name page opened.
     */
    public final void setBindIdCard(Activity context) {
        if (!SDKService.initSucceeded) {
            AppUtils.showToastOnUi(context, "请先初始化");
        } else {
            if (SDKService.userInfoBean == null) {
                AppUtils.showToastOnUi(context, "请先登录");
            } else {
                if (!TextUtils.isEmpty(SDKService.userInfoBean.getIdCard())) {
                    AppUtils.showToastOnUi(context, "用户已认证过");
                } else {
                    SDKActivity.startWithType(context, 3);
                }
            }
        }
    }

    public void realNameRegister(Activity context) {
        if (!SDKService.initSucceeded) {
            AppUtils.showToastOnUi(context, "请先初始化");
        } else {
            if (SDKService.userInfoBean == null) {
                AppUtils.showToastOnUi(context, "请先登录");
            } else {
                if (!TextUtils.isEmpty(SDKService.userInfoBean.getIdCard())) {
                    AppUtils.showToastOnUi(context, "用户已认证过");
                } else {
                    SDKActivity.startWithType(context, 3);
                }
            }
        }
    }

    public final void exit(final View.OnClickListener exitGame) {
        // Before init, the callback runs at once with a null view and no dialog is shown.
        if (mActivity == null) {
            exitGame.onClick(null);
            Log.e("PRILELOR", "联运 ----System.exit:执行了");
        } else {
            new AlertDialog.Builder(mActivity).setTitle("退出游戏").setCancelable(true).setMessage("是否退出游戏?").setPositiveButton("确定退出", new ExitWithCallbackListener(this, exitGame)).setNeutralButton("返回游戏", new DismissDialogListener(this)).create().show();
        }
    }

    /**
     * Before init the process exits at once; afterwards the user confirms in a dialog.
     */
    public final void exit() {
        if (mActivity == null) {
            System.exit(0);
        } else {
            new AlertDialog.Builder(mActivity).setTitle("退出游戏")
                    .setCancelable(true)
                    .setMessage("是否退出游戏?")
                    .setPositiveButton("确定退出",
                            new ExitConfirmListener(this))
                    .setNeutralButton("返回游戏",
                            new CancelDialogListener(this))
                    .create().show();
        }
    }

    /**
     * Does nothing before init. Otherwise it removes the floating view, clears the user and closes
     * SDKActivity through SwitchBean(true). It then blanks the saved password of the last stored
     * user (matched by userId) and notifies the init listener.
     */
    public void setOnLogout(boolean isChange) {
        if (mActivity != null) {
            FloatView.getInstance(mActivity).remove();
            SDKService.userInfoBean = null;
            SDKService.userLoggedIn = false;
            EventBus.getDefault().post(new SwitchBean(true));
            UserInfoBean bean = LitePal.findLast(UserInfoBean.class);
            if (bean != null) {
                bean.setUserPassword("");
                bean.saveOrUpdate("userId =?", "" + bean.getUserId());
            }
            if (mInitSDKListener != null) {
                mInitSDKListener.onLogout();
            }
            if (isChange) {
                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one; the login runs 1000 ms later.
                new Handler().postDelayed(new LoginRunnable(this), 1000);
            }
        }
    }
}
