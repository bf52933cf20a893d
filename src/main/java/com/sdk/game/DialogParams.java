package com.sdk.game;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * Settings read by CustomDialog.applyParams. Width and height wrap the content unless set.
 */
class DialogParams {
    public Context context;// 上下文,
    public int layoutId = 0;// xml布局, 如果直接使用view填充，则使用View
    public int theme = 0;// 主题样式，
    public View view = null;// 直接使用View为xml布局,
    public int width = -2;// Dialog的宽度,
    public int height = -2;// Dialog的高度,
    public int gravity = Gravity.CENTER;// Dialog在窗口中的对齐方式,
    public boolean cancelable = true;// 是否可以取消Dialog
    public int animations = 0;// Dialog dismiss和show的动画
    public boolean noTitle = true;// 是否设置无Title

    DialogParams(Context context, int theme) {
        super();
        this.context = context;
        this.theme = theme;
    }

}
