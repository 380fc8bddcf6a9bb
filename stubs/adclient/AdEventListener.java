// Stand-in for Mobile Ads' internal ad listener.
package adclient;

import android.os.RemoteException;

/** Stand-in for Mobile Ads' internal ad listener. */
public interface AdEventListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
