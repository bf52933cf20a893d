package com.sdk.game;

/**
 * Ids are resolved once, when the class is first loaded. Later changes to ResourceUtils.sContext are not
 * picked up.
 */
public final class AnimRes {
    public static int rotatingAnimId;
    public static int reverseAnimId;

    static {
        rotatingAnimId = ResourceUtils.getId("sdkn_rotating", "anim", ResourceUtils.sContext);
        reverseAnimId = ResourceUtils.getId("sdkn_reverse_anim", "anim", ResourceUtils.sContext);
    }
}
