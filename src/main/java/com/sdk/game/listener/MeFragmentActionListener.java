/*
 * One no-argument callback, photoSelect, used for photo selection.
 */
package com.sdk.game.listener;

public interface MeFragmentActionListener {
    void photoSelect();
}
