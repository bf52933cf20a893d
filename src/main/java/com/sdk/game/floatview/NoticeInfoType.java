/*
 * Gson type token for NoticeInfo, used by NoticeCallback to parse the red-dot response.
 */
package com.sdk.game.floatview;

import com.google.gson.reflect.TypeToken;
import com.sdk.game.bean.NoticeInfo;

class NoticeInfoType extends TypeToken<NoticeInfo> {
    final NoticeCallback callback;

    NoticeInfoType(NoticeCallback callback) {
        this.callback = callback;
    }
}
