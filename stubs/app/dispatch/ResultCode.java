// Stand-in for Play Billing's BillingResult: a response code.
package app.dispatch;

/** Stand-in for Play Billing's BillingResult: a response code. */
public final class ResultCode {
    public final int responseCode;

    public ResultCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
