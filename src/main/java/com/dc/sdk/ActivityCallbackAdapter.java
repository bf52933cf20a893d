/*
 * Every method is an empty default, so a plugin that overrides none still takes each lifecycle
 * call without effect. PRILELOR forwards calls here only after setActivityCallback has stored an
 * instance.
 */
package com.dc.sdk;

import android.content.Intent;

/**
 * Activity lifecycle as PRILELOR passes it on; a plugin overrides the calls it needs.
 */
public class ActivityCallbackAdapter {
    public void onCreate() {
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
