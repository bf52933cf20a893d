/*
 * Receives the OAID supplier's answer and writes the result into the static SDKService.oaid, which
 * both methods share. The error path also reads SDKService.xwId to decide whether to overwrite it.
 * Both methods only log and assign, so callers see the outcome only through SDKService.oaid.
 */
package com.sdk.game;

import android.text.TextUtils;

import com.bun.supplier.IdSupplier;
import com.sdk.game.dialog.DeviceIdCallback;
import com.sdk.game.dialog.DeviceUtils;
import com.sdk.game.dialog.SdkLog;

final class OaidFetchCallback implements DeviceIdCallback {
    @Override
    public void onOaidSuccess(IdSupplier idSupplier) {
        SDKService.oaid = idSupplier.getOAID();
        // This is logged before the fallback, so the log shows the supplier's raw value, which may
        // be empty.
        SdkLog.logError("SDK", "获取补充设备标识成功，deviceId为：" + SDKService.oaid);
        // An empty or null OAID is replaced with a pseudo device id.
        if (TextUtils.isEmpty(SDKService.oaid)) {
            SDKService.oaid = DeviceUtils.getPseudoDeviceId();
        }
    }

    @Override
    public void onOaidError(String errorSupplier) {
        SdkLog.logError("SDK", "获取补充设备标识失败，失败原因为：" + errorSupplier);
        // The fallback applies only when xwId is 0. Otherwise oaid keeps whatever value it held
        // before.
        if (SDKService.xwId == 0) {
            SDKService.oaid = DeviceUtils.getPseudoDeviceId();
        }
    }
}
