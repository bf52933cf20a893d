/*
 * Serves the user operations of the adapter layer by passing each one to the shared Rx_YGSDK, with
 * showAccountCenter mapped to an account switch. Creating the object starts SDK setup with
 * PRILELOR's SDK params.
 */
package com.dc.sdk;

import android.app.Activity;

import com.dc.sdk.utils.Arrays;

public class YGUser extends DCUserAdapter {
    private String[] supportedMethods = {"login", "exit", "logout", "submitExtraData", "showAccountCenter"};

    public YGUser(Activity context) {
        // Construction starts the permission check and the SDK init right away.
        Rx_YGSDK.getInstance().initSDK(PRILELOR.getInstance().getSDKParams());
    }


    @Override
    public void login() {
        Rx_YGSDK.getInstance().login();
    }

    @Override
    public void exit() {
        Rx_YGSDK.getInstance().exit();
    }

    @Override
    public void logout() {
        Rx_YGSDK.getInstance().logout();
    }

    @Override
    public void showAccountCenter() {
        Rx_YGSDK.getInstance().switchAccount();
    }

    @Override
    public void submitExtraData(UserExtraData data) {
        Rx_YGSDK.getInstance().submitExtraData(data);
    }

    /**
     * Only the listed names are reported as supported.
     */
    @Override
    public boolean isSupportMethod(String methodName) {
        return Arrays.contain(supportedMethods, methodName);
    }
}
