/*
 * Adapts the MdidSdk identifier listener to DeviceIdCallback; isSupport is not checked, so
 * onOaidSuccess receives the supplier whatever that flag says.
 */
package com.sdk.game.dialog;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

final class OaidListener implements IIdentifierListener {
     OaidListener(DeviceIdCallback callback) {
        this.callback = callback;
    }

    final DeviceIdCallback callback;
    @Override
    public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
        callback.onOaidSuccess(idSupplier);
    }


}
