/*
 * Receives the outcome of DeviceUtils.initOaid: an identifier supplier, or an error message.
 */
package com.sdk.game.dialog;

import com.bun.supplier.IdSupplier;

public interface DeviceIdCallback {
    void onOaidSuccess(IdSupplier oaid);

    void onOaidError(String error);
}
