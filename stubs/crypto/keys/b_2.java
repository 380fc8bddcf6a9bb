// Stand-in for the R8 API outline class EdDsaKeyFactory calls: the EdEC platform constructors.
package crypto.keys;

import java.math.BigInteger;
import java.security.spec.EdECPoint;
import java.security.spec.EdECPrivateKeySpec;
import java.security.spec.EdECPublicKeySpec;
import java.security.spec.NamedParameterSpec;

/** Stand-in for the R8 API outline class EdDsaKeyFactory calls: the EdEC platform constructors. */
public final class b_2 {
    private b_2() {
    }

    public static void u() {
    }

    public static void B() {
    }

    public static void D() {
    }

    public static EdECPrivateKeySpec o(NamedParameterSpec spec, byte[] bytes) {
        return new EdECPrivateKeySpec(spec, bytes);
    }

    public static EdECPoint n(boolean xOdd, BigInteger y) {
        return new EdECPoint(xOdd, y);
    }

    public static EdECPublicKeySpec p(NamedParameterSpec spec, EdECPoint point) {
        return new EdECPublicKeySpec(spec, point);
    }
}
