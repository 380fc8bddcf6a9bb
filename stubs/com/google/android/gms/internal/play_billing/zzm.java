// Stand-in for Play Billing 5+ (not served): the not-null check, under the name the code uses.
package com.google.android.gms.internal.play_billing;

public final class zzm {
    private zzm() {
    }

    public static Object zzc(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
