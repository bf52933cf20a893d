/*
 * Handles the outcome of an OAID request by writing the static SDKService.oaid. Success always
 * assigns the supplier's value first, so any earlier oaid is replaced even when a pseudo id then
 * follows. Failure only logs the supplier's reason, with any overwrite governed by
 * SDKService.xwId.
 */
package com.sdk.game;

import android.text.TextUtils;

import com.bun.supplier.IdSupplier;
import com.sdk.game.dialog.DeviceIdCallback;
import com.sdk.game.dialog.DeviceUtils;
import com.sdk.game.dialog.SdkLog;

final class OaidFetchCallbackAlt implements DeviceIdCallback {
    @Override
    public void onOaidSuccess(IdSupplier idSupplier) {
        SDKService.oaid = idSupplier.getOAID();
        // The log runs before the fallback, so an empty value from the supplier shows up here as
        // empty.
        SdkLog.logError("SDK", "获取补充设备标识成功，deviceId为：" + SDKService.oaid);
        // A null or empty OAID from the supplier is replaced with a pseudo device id.
        if (TextUtils.isEmpty(SDKService.oaid)) {
            SDKService.oaid = DeviceUtils.getPseudoDeviceId();
        }
    }

    @Override
    public void onOaidError(String errorSupplier) {
        SdkLog.logError("SDK", "获取补充设备标识失败，失败原因为：" + errorSupplier);
        // The pseudo id is used only when xwId is 0. For any other xwId, oaid is left unchanged.
        if (SDKService.xwId == 0) {
            SDKService.oaid = DeviceUtils.getPseudoDeviceId();
        }
    }
}
