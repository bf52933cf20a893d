/*
 * Stand-in for the MSA device-id SDK's id supplier (com.bun.supplier.IdSupplier), vendor-distributed
 * and served by no registry. Only the member the code reads.
 */
package com.bun.supplier;

public interface IdSupplier {
    /** The open anonymous device id; empty when the device gives none. */
    String getOAID();
}
