/*
 * Drives dragging of the floating ball. Every touch event first cancels the pending tuck, clears
 * the edge margins, hides the guide and computes a window position that follows the finger. On
 * down the listener records the start point and where the delete target sits. On move it applies
 * the position, reveals the target after enough travel and highlights it while the finger is over
 * it. On up it removes the ball (directly or through a tip dialog) or docks it at the nearer edge,
 * and it consumes the event only for a real drag.
 */
package com.sdk.game.floatview;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.sdk.game.DrawableRes;
import com.sdk.game.bean.sp.PreferencesUtil;
import com.sdk.game.dialog.AppUtils;
import com.sdk.game.dialog.LoginDialogs;
import com.sdk.game.dialog.SdkLog;
import com.sdk.game.dialog.VersionUtils;
import com.squareup.picasso.Picasso;

class FloatTouchListener implements View.OnTouchListener {
    final FloatView floatView;

    FloatTouchListener(FloatView floatView) {
        this.floatView = floatView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        floatView.firstTime = false;
        // Cancelling message 1 stops FloatHandler from tucking the ball while it is being touched.
        floatView.handler.removeMessages(1);

        if (floatView.floatLayout != null) {
            FrameLayout.LayoutParams params = ((FrameLayout.LayoutParams) floatView.floatImage
                    .getLayoutParams());
            // Resetting both margins undoes a tuck, so the whole image is visible while dragging.
            params.leftMargin = 0;
            params.rightMargin = 0;
            floatView.floatLayout.setLayoutParams(params);
        }

        if (floatView.guideImage != null) {
            floatView.guideImage.setVisibility(View.GONE);
        }
        floatView.floatParams.alpha = 10;

        // 获取相对屏幕的坐标，即以屏幕左上角为原点
        if (!AppUtils.hasNewerVersion(floatView.activity)) {
            // The window's top-left is placed so the finger sits at the image's horizontal centre,
            // e.g. rawX 500 with a 100 px image gives x 450. The 28 dp term and half of
            // navBarHeight shift the result; the half-notch offset goes onto y on the first branch
            // and onto x on the second.
            floatView.floatParams.x = (int) motionEvent.getRawX() - floatView.floatImage.getMeasuredWidth()
                    / 2;
            floatView.floatParams.y = (int) motionEvent.getRawY()
                    - floatView.floatImage.getMeasuredHeight()
                    + VersionUtils.dip2px(floatView.activity, 28) - floatView.navBarHeight / 2;
        } else {
            floatView.floatParams.x = (int) motionEvent.getRawX()
                    - floatView.floatImage.getMeasuredWidth() / 2
                    - floatView.navBarHeight / 2;
            floatView.floatParams.y = (int) motionEvent.getRawY()
                    - floatView.floatImage.getMeasuredHeight() + VersionUtils.dip2px(floatView.activity, 28);
        }

        if (!TextUtils.isEmpty(floatView.iconUrl)) {
            Picasso.with(floatView.activity).load(floatView.iconUrl).error(DrawableRes.floatingIconNormal)
                    .into(floatView.floatImage);
        }

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                floatView.floatImage.setAlpha(255);
                // This is the drag origin that ACTION_MOVE measures its 30 px reveal threshold
                // against.
                floatView.downRawX = (int) motionEvent.getRawX();
                floatView.downY = (int) motionEvent.getRawY();
                //获取删除图标的宽度
                floatView.deleteWidth = floatView.deleteImage.getMeasuredWidth();
                //获取删除动画坐标
                floatView.deleteImage.getLocationInWindow(floatView.deleteLocation);

                // ACTION_UP compares this down point with the release point to tell a tap from a
                // drag.
                floatView.startX = (int) (motionEvent.getRawX() - floatView.floatImage.getMeasuredWidth()
                        / 2);
                floatView.startY = (int) motionEvent.getRawY()
                        - floatView.floatImage.getMeasuredHeight() / 2;
                break;
            case MotionEvent.ACTION_MOVE:
                floatView.floatImage.setAlpha(255);
                // The window moves to the floatParams computed above for this same event.
                floatView.windowManager.updateViewLayout(floatView.floatLayout, floatView.floatParams);

                int moveX = (int) motionEvent.getRawX() - floatView.downRawX;
                int moveY = (int) motionEvent.getRawY() - floatView.downY;

                // moveX and moveY are signed, so only rightward or downward travel beyond 30 px
                // reveals the target.
                if (floatView.deleteImage.getVisibility() != View.VISIBLE &&
                        (moveY > 30 || moveX > 30)) {
                    floatView.deleteImage.setVisibility(View.VISIBLE);
                }

                // The finger counts as over the target only when it is strictly inside the square
                // of side deleteWidth whose top-left is deleteLocation.
                if (motionEvent.getRawX() < floatView.deleteLocation[0] + floatView.deleteWidth &&
                        motionEvent.getRawX() > floatView.deleteLocation[0] &&
                        motionEvent.getRawY() < floatView.deleteLocation[1] + floatView.deleteWidth &&
                        motionEvent.getRawY() > floatView.deleteLocation[1]) {
                    floatView.deleteImage.setSelected(true);
                } else {
                    floatView.deleteImage.setSelected(false);
                }
                SdkLog.logDebug("FloatViewImp", "" + floatView.floatParams.x + "---MOVE----y=" + floatView
                        .floatParams.y);
                break;
            case MotionEvent.ACTION_UP:
                // updatePosition docks by comparing touchX with half the screen width, and it
                // places y from baseY.
                floatView.touchX = (int) motionEvent.getRawX() - floatView.floatImage.getMeasuredWidth()
                        / 2;
                floatView.baseY = (int) motionEvent.getRawY()
                        - floatView.floatImage.getMeasuredHeight();

                float rawX = motionEvent.getRawX();
                float rawY = motionEvent.getRawY();

                System.out.println("removeView =======ACTION_UP=====0=======rawX=" +
                        rawX + "--rawY=" + rawY +
                        "--deleteViewPositioning[0]=" + floatView.deleteLocation[0]
                        + "--deleteViewPositioning[1]=" + floatView.deleteLocation[1] + "=");

                // This is the same hit test as in ACTION_MOVE; here it decides whether the ball is
                // removed.
                if (rawX < (floatView.deleteLocation[0] + floatView.deleteWidth) && rawX > floatView.deleteLocation[0] &&
                        rawY < (floatView.deleteLocation[1] + floatView.deleteWidth) && rawY > floatView.deleteLocation[1]) {
                    // Until the "isFloatShowTigs" preference is true, removal goes through a tip
                    // dialog, and DeleteClickListener then chooses between removing and
                    // re-docking.
                    boolean skipTip = PreferencesUtil.getBoolean(floatView.activity, "isFloatShowTigs");
                    if (!skipTip) {
                        LoginDialogs.showLaunchTipDialog(floatView.activity, 2, new
                                DeleteClickListener(this));
                    } else {
                        floatView.remove();
                    }
                } else {
                    // A release anywhere outside the target re-docks the ball and restarts the
                    // tuck timer.
                    floatView.updatePosition();
                }

                floatView.deleteImage
                        .setVisibility(View.GONE);

                // The offsets cancel out, so the test reduces to the finger's own travel. For
                // example, a press at (500,800) released at (540,830) moves 40 and 30 px, both
                // within 60, so it counts as a tap.
                if (Math.abs((floatView.startX) - floatView.touchX) <= 60
                        && Math.abs((floatView.startY)
                        - floatView.baseY
                        - floatView.floatImage
                        .getMeasuredHeight() / 2) <= 60) {
                    break;
                }
                SdkLog.logDebug("FloatViewImp", "" + floatView.floatParams.x + "" + floatView
                        .floatParams.y);
                // Returning true for a drag keeps the view from treating this release as a click.
                return true;
            default:
                break;
        }
        // Down, move and tap releases return false, so the view's own handling runs and a tap
        // reaches FloatViewClickListener.
        return false;
    }
}
