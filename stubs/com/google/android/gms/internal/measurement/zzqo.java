// Stand-in for Analytics' internal flag check (nothing to do here).
package com.google.android.gms.internal.measurement;

/** Stand-in for Analytics' internal flag check (nothing to do here). */
public final class zzqo {
    private zzqo() {
    }

    public static void zzc() {
    }
}
