/*
 * Callback that ShakeDetector invokes for each accepted shake.
 */
package com.sdk.game.floatview;

public interface ShakeListener {
	public void onShake();
}
