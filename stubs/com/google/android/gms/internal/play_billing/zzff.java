// Stand-in for Play Billing 5+ (not served): a billing log entry and its builder, under the name the code uses.
package com.google.android.gms.internal.play_billing;

public final class zzff {
    private int type;

    public static zzff zzv() {
        return new zzff();
    }

    public zzff zzj(int type) {
        this.type = type;
        return this;
    }

    public Object zzc() {
        return this;
    }

    @Override
    public String toString() {
        return "billing log entry " + type;
    }
}
