/*
 * Collects dialog settings into one DialogParams through chainable setters and turns them into a
 * CustomDialog when create is called; the same params object backs every dialog this builder
 * makes.
 */
package com.sdk.game;

import android.content.Context;

public class DialogBuilder {

    private DialogParams params;

    /**
     * @param context 上下文
     */
    public DialogBuilder(Context context) {
        // Uses the theme id held in SdkStyleIds.sdkDialog1Style.
        this(context, SdkStyleIds.sdkDialog1Style);
    }

    public DialogBuilder(Context context, int theme) {
        params = new DialogParams(context, theme);
    }

    /**
     * Params are read when create runs, so setter calls made afterwards affect only later dialogs,
     * not ones already built.
     */
    public CustomDialog create() {
        final CustomDialog dialog = new CustomDialog(params.context, params.theme);// 创建Dialog的实例对象
        dialog.applyParams(params);
        return dialog;
    }

    /**
     * @param layoutId 要填充的布局
     */
    public DialogBuilder setLayoutId(int layoutId) {
        // Clearing view is needed because applyParams prefers a set view over layoutId.
        params.view = null;
        params.layoutId = layoutId;
        return this;
    }

    /**
     * @param cancelable 是否可取消
     */
    public DialogBuilder setCancelable(boolean cancelable) {
        params.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setNoTitle(boolean noTitle) {
        params.noTitle = noTitle;
        return this;
    }

    /**
     * @param width Dialog的宽度
     */
    public DialogBuilder setWidth(int width) {
        params.width = width;
        return this;
    }

    /**
     * @param height Dialog的高度
     */
    public DialogBuilder setHeight(int height) {
        params.height = height;
        return this;
    }

    /**
     * @param gravity Dialog在窗口中的对齐方式
     */
    public DialogBuilder setGravity(int gravity) {
        params.gravity = gravity;
        return this;
    }

}
