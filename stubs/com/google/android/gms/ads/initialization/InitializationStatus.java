// Stand-in for Google Mobile Ads' initialization status (the SDK is not served): no adapters.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
