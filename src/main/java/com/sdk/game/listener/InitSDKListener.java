package com.sdk.game.listener;

public interface InitSDKListener {
    void onInitSuccess();

    void onInitFile(String message);

    void onLogout();
}
