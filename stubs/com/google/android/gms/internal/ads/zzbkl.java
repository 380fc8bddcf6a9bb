// Stand-in for Mobile Ads' internal initialization callback.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

/** Stand-in for Mobile Ads' internal initialization callback. */
public interface zzbkl {
    void zzb(List statuses) throws RemoteException;
}
