// Stand-in for Play Billing 5+ (not served): BillingResult, under the name the code uses. a is the response code (0 OK), b the debug
// message.
package app.dispatch;

public class k_2 {
    public int a;
    public String b = "";

    public k_2() {
    }

    k_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }
}
