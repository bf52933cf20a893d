/*
 * Receives every platform result by code from PRILELOR; login calls may pass a null token.
 */
package com.dc.sdk.platform;

import com.dc.sdk.verify.DCToken;

/**
 * The game's listener for every platform result (PRILELOR_Init).
 */
public interface DCInitListener {
    void onInitResult(int code, String msg);

    void onLoginResult(int code, DCToken dcToken);

    void onLogout();

    void onPayResult(int code, String msg);

    void onSwitchAccount(DCToken dcToken);
}
