/*
 * Forwards game events such as register, login, purchase, checkout and level changes to AppLog and
 * GameReportHelper through one lazily created instance. init reads the app id, channel and debug
 * flag from manifest meta-data. Each event method does nothing unless that init enabled reporting.
 */
package com.sdk.game;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.InitConfig;
import com.sdk.game.dialog.ManifestMetaUtils;

public class ReportManager {

    private static ReportManager instance = null;
    private boolean enabled = false;

    private ReportManager() {

    }

    public static final synchronized ReportManager getInstance() {
        if (null == instance) {
            instance = new ReportManager();
        }
        return instance;
    }


    public void onLevelUpdate(int level) {
        if (enabled) {
            GameReportHelper.onEventUpdateLevel(level);
        }
    }

    public void init(Activity activity) {
        boolean logEnable = ManifestMetaUtils.getMetaDataBoolean(activity, "JL_DEBUGMODE");
        int appId = ManifestMetaUtils.getMetaDataInt(activity, "JL_APPID");
        String channel = ManifestMetaUtils.getMetaDataString(activity, "JL_CHANNELID");
        // A zero app id or an empty channel leaves reporting off; a repeat init can also switch it
        // off.
        if ((0 == appId) || TextUtils.isEmpty(channel)) {
            enabled = false;
        } else {
            enabled = true;
            // The app id is passed as text, so 4321 becomes "4321".
            InitConfig config = new InitConfig("" + appId, channel);
            config.setUriConfig(0);
            config.setEnablePlay(true);
            // 初始化
            AppLog.init(activity, config);
            // Log output is set after AppLog.init, from the JL_DEBUGMODE flag.
            AppLog.setEnableLog(logEnable);
        }
    }

    public void onRegister(String userId) {
        if (enabled) {
            // Registration is always reported as successful.
            GameReportHelper.onEventRegister(userId, true);
        }
    }

    public void onPurchase(String contentType, String contentName, String contentID, int num, String currTYpe, String accessMethod, boolean paySucess, int cash) {
        if (enabled) {
            // Arguments pass straight through in the same order; cash and num are not checked.
            GameReportHelper.onEventPurchase(contentType, contentName, contentID, num, currTYpe, accessMethod, paySucess, cash);
        }
    }

    public void onCheckOut(String description, String currencyType, String callbackParams,
                           int value, boolean product_page, String paymentType,
                           String productType, boolean success, int price) {
        if (enabled) {
            GameReportHelper.onEventCheckOut(description, currencyType, callbackParams, value, product_page, paymentType, productType, success, price);
        }
    }


    public void onLogin(String user_id, boolean isSuccess) {
        if (enabled) {
            GameReportHelper.onEventLogin(user_id, isSuccess);
        }
    }

    public void onPaymentChannel(String type) {
        if (enabled) {
            // Access to a payment channel is always reported as successful.
            GameReportHelper.onEventAccessPaymentChannel(type, true);
        }
    }
    public void onCreateRole(String role) {
        if (enabled) {
            GameReportHelper.onEventCreateGameRole(role);
        }
    }

    public void setUserId(String userid) {
        if (enabled) {
            // The call is ignored while reporting is disabled, so a user id set before init is not
            // kept here.
            AppLog.setUserUniqueID(userid);
        }

    }
}
