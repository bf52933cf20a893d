/*
 * Gson type token keeping the full List<MainModuleBean> type, which List.class alone cannot
 * express, for JSON parsing.
 */
package com.sdk.game;

import com.google.gson.reflect.TypeToken;
import com.sdk.game.bean.MainModuleBean;

import java.util.List;

class MainModuleListTypeToken extends TypeToken<List<MainModuleBean>> {
    final SDKActivity activity;

    MainModuleListTypeToken(SDKActivity activity) {
        this.activity = activity;
    }
}
