/*
 * Login outcome callbacks: success with an InfoData, failure with a message, or cancellation.
 */
package com.sdk.game.listener;

import com.sdk.game.bean.InfoData;

public interface OnLoginListener {
    void onLoginSuccess(InfoData infoData);

    void onLoginFail(String message);

    void onLoginCancel();
}
