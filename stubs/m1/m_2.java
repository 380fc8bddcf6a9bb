// Stand-in for Google Mobile Ads' LoadAdError, under the name the code uses (the SDK is not served).
package m1;

public class m_2 {
    /** The SDK's "no fill" error code. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public final int code;
    public final String message;

    public m_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
