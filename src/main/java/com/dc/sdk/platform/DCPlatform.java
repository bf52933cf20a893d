/*
 * Routes the game's calls to the channel. init must run first, because it stores PRILELOR's
 * activity and listener and creates the user plugin that every other method uses without a null
 * check. User calls are forwarded on the caller's thread, and only pay starts a worker thread.
 */
package com.dc.sdk.platform;

import android.app.Activity;

import com.dc.sdk.DCUserAdapter;
import com.dc.sdk.PRILELOR;
import com.dc.sdk.PayParams;
import com.dc.sdk.Rx_YGSDK;
import com.dc.sdk.UserExtraData;
import com.dc.sdk.YGUser;
import com.dc.sdk.log.Log;
import com.dc.sdk.verify.DCOrder;
import com.dc.sdk.verify.DCProxy;

/**
 * The game's entry to the DC SDK: user calls go to the channel's user plugin (YGUser), pay goes
 * through a DC server order to Rx_YGSDK.
 */
public class DCPlatform {
    private static DCPlatform instance;

    private DCUserAdapter user;

    private DCPlatform() {}

    public static DCPlatform getInstance() {
        if (instance == null) {
            instance = new DCPlatform();
        }
        return instance;
    }

    /**
     * PRILELOR gets the activity and listener first: the plugin's constructor starts the SDK init,
     * whose result reaches the listener.
     */
    public void init(Activity context, DCInitListener listener) {
        PRILELOR.getInstance().init(context, listener);
        user = new YGUser(context);
    }

    public void login(Activity context) {
        user.login();
    }

    public void logout() {
        user.logout();
    }

    public void showAccountCenter() {
        // An unsupported account center is skipped silently, and no result is sent.
        if (user.isSupportMethod("showAccountCenter")) {
            user.showAccountCenter();
        }
    }

    public void submitExtraData(UserExtraData data) {
        user.submitExtraData(data);
    }

    /**
     * The channel's exit dialog if it has one, else the game's (listener.onGameExit).
     */
    public void exitSDK(DCExitListener listener) {
        if (user.isSupportMethod("exit")) {
            user.exit();
        } else {
            listener.onGameExit();
        }
    }

    /**
     * Gets the order from the DC server off the UI thread, then opens the channel's pay with it.
     */
    public void pay(Activity context, final PayParams data) {
        // The order request blocks, so it runs on a new thread, and each call starts its own
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                DCOrder order = DCProxy.getOrder(data);
                if (order == null) {
                    Log.e("PRILELOR", "get order failed.");
                    // onResult runs on this worker thread, so the listener gets pay code 11 off
                    // the UI thread.
                    PRILELOR.getInstance().onResult(11, "get order failed.");
                    return;
                }
                // The caller's PayParams is changed in place before the channel pay receives it.
                data.setOrderID(order.getOrderID());
                Rx_YGSDK.getInstance().pay(data);
            }
        }).start();
    }
}
