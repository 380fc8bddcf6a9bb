// Stand-in for Google Mobile Ads' AdRequest (the SDK is not served).
package com.google.android.gms.ads;

import dispatch.AdRequestBuilder;

public class AdRequest {
    public final AdRequestBuilder builder;

    public AdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
