/*
 * Carries the InitBean.CustomInfo type so that Gson can parse MeFragment's custom-info JSON into
 * it.
 */
package com.sdk.game.fragment;

import com.google.gson.reflect.TypeToken;
import com.sdk.game.bean.InitBean;

class CustomInfoToken extends TypeToken<InitBean.CustomInfo> {

    final MeFragment fragment;

    CustomInfoToken(MeFragment meFragment) {
        this.fragment = meFragment;
    }
}
