/*
 * Answers TurboAgent's OAID requests with the value of SDKService.oaid at the time of each call.
 */
package com.sdk.game;

import com.kwai.monitor.log.OAIDProxy;

class OaidProxy implements OAIDProxy {
    final MonitorManager outer;

    OaidProxy(MonitorManager manager) {
        super();
        this.outer = manager;
    }

    @Override
    public String getOAID() {
        return SDKService.oaid;
    }
}
