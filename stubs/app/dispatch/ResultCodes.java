// Stand-in for Play Billing's BillingResults constants.
package app.dispatch;

/** Stand-in for Play Billing's BillingResults constants. */
public final class ResultCodes {
    public static final ResultCode SERVICE_DISCONNECTED = new ResultCode(-1);

    private ResultCodes() {
    }
}
