// Stand-in for Play Billing 5+ (not served): the fixed BillingResults, under the names the code uses.
package app.dispatch;

public final class x_2 {
    private static final int SERVICE_TIMEOUT = -3;
    private static final int FEATURE_NOT_SUPPORTED = -2;
    private static final int SERVICE_DISCONNECTED = -1;
    private static final int OK = 0;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int DEVELOPER_ERROR = 5;

    public static final k_2 b = new k_2(FEATURE_NOT_SUPPORTED, "Acknowledging purchases is not supported.");
    public static final k_2 c = new k_2(BILLING_UNAVAILABLE, "Billing service unavailable on device.");
    public static final k_2 d = new k_2(DEVELOPER_ERROR, "Client is already in the process of connecting to billing service.");
    public static final k_2 e = new k_2(DEVELOPER_ERROR, "Invalid product type.");
    public static final k_2 f = new k_2(FEATURE_NOT_SUPPORTED, "Extra params for buy intent are not supported.");
    public static final k_2 g = new k_2(DEVELOPER_ERROR, "Invalid purchase token.");
    public static final k_2 i = new k_2(OK, "");
    public static final k_2 j = new k_2(SERVICE_DISCONNECTED, "Service not connected.");
    public static final k_2 k = new k_2(SERVICE_TIMEOUT, "Timeout communicating with service.");
    public static final k_2 l = new k_2(FEATURE_NOT_SUPPORTED, "Subscriptions are not supported.");
    public static final k_2 m = new k_2(FEATURE_NOT_SUPPORTED, "Multi-item purchases are not supported.");
    public static final k_2 n = new k_2(FEATURE_NOT_SUPPORTED, "Offer tokens are not supported.");
    public static final k_2 o = new k_2(FEATURE_NOT_SUPPORTED, "Product details are not supported.");

    private x_2() {
    }
}
