/*
 * Stand-in for the NotchFit library's callback (com.wcl.notchfit.core.OnNotchCallBack), which no
 * registry here serves. Written from its one caller, UnityPlayerActivity.
 */
package com.wcl.notchfit.core;

import com.wcl.notchfit.args.NotchProperty;

public interface OnNotchCallBack {
    /** Called once the notch of the activity's window is known (0 x 0 when there is none). */
    void onNotchReady(NotchProperty notchProperty);
}
