/*
 * Handles a click from the tip dialog shown when the ball is dropped on the delete target: a
 * non-null view removes the floating ball, and a null view docks it back at an edge.
 */
package com.sdk.game.floatview;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final FloatTouchListener touchListener;

    DeleteClickListener(FloatTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            touchListener.floatView.remove();
        } else {
            touchListener.floatView.updatePosition();
        }
    }

}
