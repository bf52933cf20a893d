/*
 * Subclassing TypeToken captures InitBean.CustomInfo, so getType() gives Gson the target type for
 * ServiceFragment's parsing.
 */
package com.sdk.game.fragment;

import com.google.gson.reflect.TypeToken;
import com.sdk.game.bean.InitBean;

/* package */ class CustomInfoTypeToken extends TypeToken<InitBean.CustomInfo> {

  final ServiceFragment fragment;

  CustomInfoTypeToken(ServiceFragment fragment) {
    this.fragment = fragment;
  }

}
