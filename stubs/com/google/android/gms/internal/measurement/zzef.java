// Stand-in for Firebase Analytics' measurement client: events go to logcat, queries answer empty.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Firebase Analytics' measurement client: events go to logcat, queries answer empty. */
public class zzef {
    private static final String TAG = "Analytics";

    public List zzq(String origin, String name) {
        return new ArrayList();
    }

    public void zzw(String origin, String name, Bundle bundle) {
        Log.d(TAG, "conditional user property " + name + " " + bundle);
    }

    public Map zzr(String origin, String name, boolean includeInternal) {
        return new HashMap();
    }

    public void zzE(Bundle parameters) {
        Log.d(TAG, "default event parameters " + parameters);
    }

    public void zzz(String origin, String name, Bundle params) {
        Log.d(TAG, "event " + name + " (" + origin + ") " + params);
    }

    public int zza(String origin) {
        return 25;
    }

    public long zzb() {
        return System.nanoTime();
    }

    public String zzm() {
        return null;
    }

    public String zzn() {
        return null;
    }

    public String zzo() {
        return null;
    }

    public String zzp() {
        return null;
    }

    public void zzv(String id) {
        Log.d(TAG, "user id " + id);
    }

    public void zzx(String reason) {
        Log.d(TAG, "reset " + reason);
    }
}
