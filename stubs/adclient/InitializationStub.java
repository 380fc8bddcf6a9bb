// Stand-in for Mobile Ads' internal initializer (its completion callback).
package adclient;

import com.google.android.gms.internal.ads.zzbkl;

/** Stand-in for Mobile Ads' internal initializer (its completion callback). */
public class InitializationStub {
    public zzbkl callback;
}
