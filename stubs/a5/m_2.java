// Stand-in for Play Billing 5+ (not served): the check the billing flow runs on a legacy sku entry, under the name the code uses.
package a5;

public final class m_2 {
    private m_2() {
    }

    public static void x(Object skuDetails) {
    }
}
