// Stand-in for Google Mobile Ads' AdRequest.Builder, under the name the code uses (the SDK is not
// served). The code builds it with a kind number; it carries no targeting.
package dispatch;

public class AdRequestBuilder {
    public final int kind;

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }
}
