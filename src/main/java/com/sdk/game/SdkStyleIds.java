package com.sdk.game;

import android.content.Context;

/**
 * Dialog style ids, resolved by name once during class initialization from ResourceUtils.sContext.
 */
public final class SdkStyleIds {
    public static int sdkDialog1Style;

    public static int sdkDialog2Style;

    static {
        Context ctx = ResourceUtils.sContext;
        sdkDialog1Style = ResourceUtils.getId("sdkn_dialog1", "style", ctx);
        sdkDialog2Style = ResourceUtils.getId("sdkn_dialog2", "style", ctx);
    }
}
