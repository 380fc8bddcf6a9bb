// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback, under the name the code uses (the
// SDK is not served).
package x1;

import m1.m_2;

public abstract class b_2 {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(m_2 adError);
}
