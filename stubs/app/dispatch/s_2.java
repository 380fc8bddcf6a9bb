// Stand-in for Play Billing 5+ (not served): QueryProductDetailsParams, under the name the code uses.
package app.dispatch;

public class s_2 {
    public final k.a_2 a;

    public s_2(k.a_2 builder) {
        this.a = builder;
    }
}
