/*
 * Payment outcome callbacks: success carries a PayCallbackInfo, failure a PayErrorMsg.
 */
package com.sdk.game.listener;

import com.sdk.game.bean.PayCallbackInfo;
import com.sdk.game.bean.PayErrorMsg;

public interface OnPayListener {
    void paySuccess(PayCallbackInfo payCallbackInfo);

    void payError(PayErrorMsg payErrorMsg);
}
