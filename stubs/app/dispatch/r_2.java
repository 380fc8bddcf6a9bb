// Stand-in for Play Billing 5+ (not served): QueryProductDetailsParams.Product, under the name the code uses. a is the
// product id, b the product type.
package app.dispatch;

public class r_2 {
    public final String a;
    public final String b;

    public r_2(String productId, String productType) {
        this.a = productId;
        this.b = productType;
    }
}
