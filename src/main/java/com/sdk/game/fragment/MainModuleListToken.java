/*
 * Carries the generic List<MainModuleBean> type so that Gson can parse the brand's module JSON
 * into a typed list.
 */
package com.sdk.game.fragment;

import com.google.gson.reflect.TypeToken;
import com.sdk.game.bean.MainModuleBean;

import java.util.List;

class MainModuleListToken extends TypeToken<List<MainModuleBean>> {

    final MeFragment fragment;

    MainModuleListToken(MeFragment meFragment) {
        this.fragment = meFragment;
    }
}
