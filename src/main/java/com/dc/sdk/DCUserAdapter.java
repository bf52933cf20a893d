/*
 * The default user operations do nothing and isSupportMethod answers false. So DCPlatform skips
 * the account center and sends exit to the game's own dialog.
 */
package com.dc.sdk;

/**
 * Base of a channel's user plugin; DCPlatform calls these, and a plugin overrides what it supports.
 */
public abstract class DCUserAdapter {
    public void login() {
    }

    public void logout() {
    }

    public void exit() {
    }

    public void showAccountCenter() {
    }

    public void submitExtraData(UserExtraData data) {
    }

    public boolean isSupportMethod(String methodName) {
        return false;
    }
}
