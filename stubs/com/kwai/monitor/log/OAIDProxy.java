/*
 * Stand-in for the Kwai ad-monitor SDK's OAID source (com.kwai.monitor.log.OAIDProxy),
 * vendor-distributed and served by no registry.
 */
package com.kwai.monitor.log;

public interface OAIDProxy {
    String getOAID();
}
