/*
 * Applies a DialogParams settings object to a themed Dialog: it uses the supplied content view or
 * inflates the layout, then sets window size, gravity, cancelability and animations, and lets
 * callers look up child views by id.
 */
package com.sdk.game;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

public class CustomDialog extends Dialog {
    private static int sdkWindow = 0;
    private static int sdkDialog1Style = 0;
    private View contentView;

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * On the first call a non-zero layoutId is required even when a view is supplied, and a
     * supplied view wins over inflating layoutId.
     */
    void applyParams(DialogParams p) {
        if (contentView == null) {
            if (p.layoutId == 0) {
                throw new NullPointerException("请设置布局!!! 请检查是否有拷贝布局文件到项目中");
            }
        }
        contentView = p.view != null ? p.view : View.inflate(p.context, p.layoutId, null);
        // requestWindowFeature must run before any content is set, so with noTitle the content is
        // attached last, after the window setup.
        if (p.noTitle) {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (!p.noTitle) {
            this.setContentView(contentView);
        }
        this.setCancelable(p.cancelable);
        Window window = this.getWindow();
        // -2 is the wrap-content size, which is the DialogParams default.
        window.setLayout(p.width, p.height);
        window.setGravity(p.gravity);
        window.getDecorView().setDrawingCacheEnabled(true);
        window.getDecorView().buildDrawingCache();
        if (p.animations != 0) {
            window.setWindowAnimations(p.animations);
        }
        if (p.noTitle) {
            this.setContentView(contentView);
        }
    }

    public View getView(int resId) {
        return findViewById(resId);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
