/*
 * Lets the game show its own exit prompt when asked.
 */
package com.dc.sdk.platform;

/**
 * Called when the channel has no exit dialog of its own, so the game shows its own.
 */
public interface DCExitListener {
    void onGameExit();
}
