/*
 * Stand-in for the NotchFit library (com.wcl.notchfit.NotchFit), which no registry here serves.
 * It works out the notch from the display cutout of the activity's window (Android 9+) and calls
 * back; written from its caller, UnityPlayerActivity.
 */
package com.wcl.notchfit;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.wcl.notchfit.args.NotchProperty;
import com.wcl.notchfit.core.OnNotchCallBack;

public final class NotchFit {
    private NotchFit() {
    }

    /** Lets the window's content reach into the notch area (true) or keeps the system default. */
    public static void applyNotch(Activity activity, boolean useNotchArea) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = useNotchArea
                    ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
            activity.getWindow().setAttributes(lp);
        }
    }

    /**
     * Once the window is attached, measures its display cutout (the union of its bounding rects)
     * and calls back on the main thread; 0 x 0 when there is no cutout or before Android 9.
     */
    public static void fit(Activity activity, final OnNotchCallBack callBack) {
        final View decor = activity.getWindow().getDecorView();
        decor.post(new Runnable() {
            @Override
            public void run() {
                Rect notch = new Rect();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowInsets insets = decor.getRootWindowInsets();
                    DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
                    if (cutout != null) {
                        for (Rect r : cutout.getBoundingRects()) {
                            notch.union(r);
                        }
                    }
                }
                callBack.onNotchReady(new NotchProperty(notch.width(), notch.height()));
            }
        });
    }
}
