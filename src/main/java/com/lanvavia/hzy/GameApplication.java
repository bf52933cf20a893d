/*
 * Application subclass whose startup adds nothing beyond DCApplication's own onCreate.
 */
package com.lanvavia.hzy;

import com.dc.sdk.DCApplication;

public class GameApplication extends DCApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
