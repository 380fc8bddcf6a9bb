// Stand-in for Mobile Ads' internal ad manager (its listener).
package adclient;

/** Stand-in for Mobile Ads' internal ad manager (its listener). */
public class AdManagerStub {
    public AdEventListener listener;
}
