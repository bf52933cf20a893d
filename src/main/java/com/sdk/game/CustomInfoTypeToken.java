/*
 * Gson type token that captures InitBean.CustomInfo at runtime through its concrete generic
 * superclass.
 */
package com.sdk.game;

import com.google.gson.reflect.TypeToken;
import com.sdk.game.bean.InitBean;

class CustomInfoTypeToken extends TypeToken<InitBean.CustomInfo> {
    final SDKActivity activity;

    CustomInfoTypeToken(SDKActivity activity) {
        this.activity = activity;
    }
}
