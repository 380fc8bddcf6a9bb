// Stand-in for Mobile Ads' internal load callback.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for Mobile Ads' internal load callback. */
public interface zzbvw {
    void zze(int errorCode) throws RemoteException;
}
