/*
 * Stand-in for the NotchFit library's notch description (com.wcl.notchfit.args.NotchProperty),
 * which no registry here serves. Holds only what UnityPlayerActivity reads.
 */
package com.wcl.notchfit.args;

public class NotchProperty {
    private final int notchWidth;
    private final int notchHeight;

    public NotchProperty(int notchWidth, int notchHeight) {
        this.notchWidth = notchWidth;
        this.notchHeight = notchHeight;
    }

    /** Width in pixels of the display cutout, 0 when the screen has none. */
    public int getNotchWidth() {
        return notchWidth;
    }

    /** Height in pixels of the display cutout, 0 when the screen has none. */
    public int getNotchHeight() {
        return notchHeight;
    }
}
