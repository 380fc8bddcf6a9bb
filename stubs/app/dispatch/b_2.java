// Stand-in for Play Billing 5+ (not served): AcknowledgePurchaseParams, under the name the code uses. a is the purchase token.
package app.dispatch;

public class b_2 {
    public String a;

    public b_2(int unused) {
    }
}
