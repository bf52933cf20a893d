/*
 * Loads the DC settings once at process start, before any activity asks PRILELOR for them.
 */
package com.dc.sdk;

import android.app.Application;

/**
 * The game's Application base: hands PRILELOR the application so it loads the DC settings.
 */
public class DCApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PRILELOR.getInstance().onAppCreate(this);
    }
}
