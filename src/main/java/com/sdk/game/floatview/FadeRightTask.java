/*
 * Runs 1.5 seconds after FloatHandler tucks the ball at the right edge, and dims its image to
 * alpha 155 of 255.
 */
package com.sdk.game.floatview;

class FadeRightTask implements Runnable {
    final FloatHandler handler;

    FadeRightTask(FloatHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.floatView.floatImage.setAlpha(155);
    }
}
