/*
 * Callbacks reporting SDK initialisation success or failure, and logout.
 */
package com.sdk.game.listener;

public interface InitSDKListener {
    void onInitSuccess();

    void onInitFail(String message);

    void onLogout();
}
