/*
 * Returns the screen size normalised to one orientation, so the result is the same however the
 * device is rotated when it is called.
 */
package com.sdk.game.dialog;

import android.app.Activity;
import android.graphics.Point;

public class ScreenUtils {

    /**
     * Whole physical screen (real size), short side as x.
     */
    public static Point getPortraitScreenSize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(size);
        // For a real size of 2340x1080 in either rotation the result is (1080, 2340).
        return new Point(Math.min(size.x, size.y), Math.max(size.x, size.y));
    }

    /**
     * Area the app may draw in (without the system bars), long side as x.
     */
    public static Point getLandscapeScreenSize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        // A 1080x2200 drawable area in portrait gives (2200, 1080).
        return new Point(Math.max(size.x, size.y), Math.min(size.x, size.y));
    }
}
