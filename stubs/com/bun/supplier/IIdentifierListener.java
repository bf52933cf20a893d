/*
 * Stand-in for the MSA device-id SDK's result listener (com.bun.supplier.IIdentifierListener),
 * vendor-distributed and served by no registry.
 */
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
