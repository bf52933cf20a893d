/*
 * Turns the red-dot prompt response into the ball's notice text. The data is parsed as NoticeInfo,
 * and the text is shown when coupon, gift or notice equals 1. It is hidden otherwise, and also on
 * error.
 */
package com.sdk.game.floatview;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.bean.NoticeInfo;

class NoticeCallback implements ResultCallback {
    final FloatView floatView;

    NoticeCallback(FloatView floatView) {
        this.floatView = floatView;
    }

    @Override
    public <T> void onSuccess(JsonResult<T> result) {
        // The result's data must be a JSON string; any other type fails this cast.
        NoticeInfo noticeInfo = floatView.gson.fromJson((String) result.getData(),
                new NoticeInfoType(this).getType());
        if (noticeInfo.getCoupon() == 1) {
            floatView.setNoticeText(true, "");
        } else if (noticeInfo.getGift() == 1) {
            floatView.setNoticeText(true, "");
        } else if (noticeInfo.getNotice() == 1) {
            floatView.setNoticeText(true, "");
        } else {
            floatView.setNoticeText(false, "");
        }
    }

    @Override
    public void onError(String errorMessage) {
        floatView.setNoticeText(false, "");
    }
}
