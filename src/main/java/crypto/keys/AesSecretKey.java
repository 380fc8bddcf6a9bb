/*
 * Wraps raw key bytes as an AES SecretKeySpec whose toString reports the encoded length passed
 * through AppUtilsKt.convertToBitLength.
 */
package crypto.keys;

import adload.AppUtilsKt;

import javax.crypto.spec.SecretKeySpec;

public final class AesSecretKey extends SecretKeySpec {
    public AesSecretKey(byte[] keyBytes) {
        super(keyBytes, "AES");
    }

    @Override
    public final String toString() {
        return AppUtilsKt.convertToBitLength(getEncoded().length) + " bit AES key";
    }
}
