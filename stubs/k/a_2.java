// Stand-in for Play Billing 5+ (not served): QueryProductDetailsParams.Builder, under the name the code uses. b holds the
// products (r_2) to query.
package k;

import com.google.android.gms.internal.play_billing.zzu;

public class a_2 {
    public zzu b;

    public a_2(Object unused) {
    }
}
