/*
 * Stand-in for the MSA device-id SDK's loader (com.bun.miitmdid.core.JLibrary), vendor-distributed
 * and served by no registry. Nothing to load here.
 */
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    public static void InitEntry(Context context) {
    }
}
