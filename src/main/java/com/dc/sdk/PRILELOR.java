/*
 * Links the channel plugin to the game. onAppCreate loads the settings, init stores the activity
 * and the listener, and plugin results come back through onResult, onLoginResult, onSwitchAccount
 * and onLogout, which call the listener. The settings getters read sdkParams and need onAppCreate
 * to have run; every result method uses the listener unchecked and needs init first. tokenData and
 * switchingAccount are the shared login state: a successful auth sets the token, logout clears it,
 * and a pending switch changes how the next success is reported.
 */
package com.dc.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.dc.sdk.log.Log;
import com.dc.sdk.platform.DCInitListener;
import com.dc.sdk.verify.DCProxy;
import com.dc.sdk.verify.DCToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The DC SDK core: holds the game activity, the platform listener and the settings read from
 * assets/dc_config.properties, passes lifecycle calls on to the plugin's callback, and turns the
 * plugin's results into listener calls. Codes: 1/2 init, 4/5 login (after the DC server's auth),
 * 6 login cancel, 10/11/33/34 pay.
 */
public class PRILELOR {
    private static final String CONFIG_FILE = "dc_config.properties";

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static PRILELOR instance;

    private Activity context;
    private DCInitListener listener;
    private ActivityCallbackAdapter activityCallback;
    private SDKParams sdkParams;
    private DCToken tokenData;
    /**
     * Set by onSwitchAccount and cleared only by a successful auth in onLoginResult. A failed auth
     * leaves it set, so the next successful login is still reported as a switch.
     */
    private boolean switchingAccount;

    private PRILELOR() {}

    public static PRILELOR getInstance() {
        if (instance == null) {
            instance = new PRILELOR();
        }
        return instance;
    }

    /**
     * Called by DCApplication: loads the DC settings.
     */
    public void onAppCreate(Application application) {
        Properties properties = new Properties();
        try {
            // If the asset is missing, the error is logged and sdkParams wraps empty properties.
            // getString then returns null, and getInt fails when it trims the null value.
            InputStream in = application.getAssets().open(CONFIG_FILE);
            properties.load(in);
            in.close();
        } catch (IOException e) {
            Log.e("PRILELOR", "load " + CONFIG_FILE + " failed." + e);
        }
        sdkParams = new SDKParams(properties);
    }

    public void init(Activity context, DCInitListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public Activity getContext() {
        return context;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public int getAppID() {
        return sdkParams.getInt("DC_APPID");
    }

    public String getAppKey() {
        return sdkParams.getString("DC_APPKEY");
    }

    public int getCurrChannel() {
        return sdkParams.getInt("DC_CHANNEL");
    }

    public int getSubChannel() {
        return sdkParams.getInt("DC_SUBCHANNEL");
    }

    public int getCurrSdkIdToGame() {
        return sdkParams.getInt("DC_SDKID");
    }

    public String getAuthURL() {
        return sdkParams.getString("DC_AUTH_URL");
    }

    public String getOrderURL() {
        return sdkParams.getString("DC_ORDER_URL");
    }

    public String getOrderInfoURL() {
        return sdkParams.getString("DC_ORDERINFO_URL");
    }

    /**
     * The token of the logged-in user, or null when nobody is logged in.
     */
    public DCToken getUToken() {
        return tokenData;
    }

    public void setActivityCallback(ActivityCallbackAdapter callback) {
        this.activityCallback = callback;
    }

    public void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs at once, before this returns. From any other thread
        // it is queued and runs later, so callers must not expect it to have finished.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public void onResult(int code, String msg) {
        Log.d("PRILELOR", "onResult. code:" + code + ";msg:" + msg);
        // Codes not listed here, including 4, are only logged; 4 reaches the listener from
        // onLoginResult instead. Login codes 5 and 6 pass a null token. The listener is called on
        // the caller's thread, with no switch to the main thread.
        switch (code) {
            case 1:
            case 2:
                listener.onInitResult(code, msg);
                break;
            case 5:
            case 6:
                listener.onLoginResult(code, null);
                break;
            case 10:
            case 11:
            case 33:
            case 34:
                listener.onPayResult(code, msg);
                break;
        }
    }

    /**
     * The plugin's login succeeded: the DC server checks it (off the UI thread), then the listener
     * gets 4 with the token, or 5. A login that ends an account switch is reported as a switch.
     */
    public void onLoginResult(final UserParams params) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The blocking auth runs on this new thread. The listener and the token state are
                // touched only inside the runnable posted to the main thread.
                final DCToken token = DCProxy.auth(params);
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!token.isSuc()) {
                            listener.onLoginResult(5, token);
                            return;
                        }
                        // The token is stored before the listener runs, so getUToken called inside
                        // the callback already returns the new token.
                        tokenData = token;
                        if (switchingAccount) {
                            switchingAccount = false;
                            listener.onSwitchAccount(token);
                        } else {
                            listener.onLoginResult(4, token);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * The plugin started an account switch: the next login is reported as the new account.
     */
    public void onSwitchAccount() {
        switchingAccount = true;
    }

    public void onLogout() {
        // Cleared before the listener runs, so getUToken returns null inside onLogout.
        tokenData = null;
        listener.onLogout();
    }

    public void onCreate() {
        // Each lifecycle call is dropped when no callback has been set.
        if (activityCallback != null) activityCallback.onCreate();
    }

    public void onStart() {
        if (activityCallback != null) activityCallback.onStart();
    }

    public void onRestart() {
        if (activityCallback != null) activityCallback.onRestart();
    }

    public void onResume() {
        if (activityCallback != null) activityCallback.onResume();
    }

    public void onPause() {
        if (activityCallback != null) activityCallback.onPause();
    }

    public void onStop() {
        if (activityCallback != null) activityCallback.onStop();
    }

    public void onDestroy() {
        if (activityCallback != null) activityCallback.onDestroy();
    }

    public void onNewIntent(Intent intent) {
        if (activityCallback != null) activityCallback.onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (activityCallback != null) activityCallback.onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (activityCallback != null) activityCallback.onRequestPermissionResult(requestCode, permissions, grantResults);
    }
}
