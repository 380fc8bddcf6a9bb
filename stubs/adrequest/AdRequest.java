// Stand-in for Google Mobile Ads' AdRequest, under the name the code uses (the SDK is not served).
package adrequest;

import dispatch.AdRequestBuilder;

public class AdRequest {
    public final AdRequestBuilder builder;

    public AdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
