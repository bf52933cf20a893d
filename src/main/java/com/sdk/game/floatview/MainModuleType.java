/*
 * Gson type token for MainModuleBean, used by FloatView.loadIcon to parse the float icon setting.
 */
package com.sdk.game.floatview;

import com.google.gson.reflect.TypeToken;
import com.sdk.game.bean.MainModuleBean;

class MainModuleType extends TypeToken<MainModuleBean> {
    final FloatView floatView;

    MainModuleType(FloatView floatView) {
        this.floatView = floatView;
    }
}
