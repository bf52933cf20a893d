package com.sdk.game;

/**
 * Ids are resolved once, when the class is first loaded. Later changes to Ry.sContext are not
 * picked up.
 */
public final class AnimRes {
    public static int rotatingAnimId;
    public static int reverseAnimId;

    static {
        rotatingAnimId = Ry.getId("sdkn_rotating", "anim", Ry.sContext);
        reverseAnimId = Ry.getId("sdkn_reverse_anim", "anim", Ry.sContext);
    }
}
