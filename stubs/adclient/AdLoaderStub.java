// Stand-in for Mobile Ads' internal ad loader holder (its loader's listener).
package adclient;

/** Stand-in for Mobile Ads' internal ad loader holder (its loader's listener). */
public class AdLoaderStub {
    public Loader loader;

    public static class Loader {
        public AdEventListener listener;
    }
}
