/*
 * A no-argument click callback, separate from Android's View listener.
 */
package com.sdk.game.listener;

public interface OnFloatViewClickListener {
    void onClick();
}
