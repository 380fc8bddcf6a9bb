/*
 * Converts between raw EdDSA key bytes and Java EdEC keys for a named curve. generatePrivateKey
 * and generatePublicKey get a NamedParameterSpec from EdKeyFactory.getNamedSpec, form a key spec
 * and pass it to the inherited KeyFactory. encodePublicKey goes the other way: it writes y
 * little-endian and stores the parity of x in the top bit of the last byte.
 */
package crypto.keys;

import adload.AppUtilsKt;


import java.math.BigInteger;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.EdECPrivateKey;
import java.security.interfaces.EdECPublicKey;
import java.security.spec.EdECPoint;
import java.security.spec.EdECPrivateKeySpec;
import java.security.spec.EdECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.NamedParameterSpec;
import java.util.Arrays;

import org.jose4j.lang.JoseException;

public final class EdDsaKeyFactory extends EdKeyFactory {
    public EdDsaKeyFactory(String curveName) {
        super(curveName);
    }

    @Override
    public final PrivateKey generatePrivateKey(String curveName, byte[] privateValue) throws JoseException {
        NamedParameterSpec namedSpec = EdKeyFactory.getNamedSpec(curveName);
        b_2.u();
        EdECPrivateKeySpec keySpec = b_2.o(namedSpec, privateValue);
        try {
            return (EdECPrivateKey) getKeyFactory().generatePrivate(keySpec);
        } catch (InvalidKeySpecException e) {
            throw new JoseException("Invalid key spec: " + e, e);
        }
    }

    @Override
    public final PublicKey generatePublicKey(String curveName, byte[] publicValue) throws JoseException {
        // The copy is needed because the parity bit is cleared in place, which leaves the caller's
        // array untouched; an empty array fails on the next line with
        // ArrayIndexOutOfBoundsException.
        byte[] keyBytes = (byte[]) publicValue.clone();
        byte lastByte = keyBytes[keyBytes.length - 1];
        // Masking with 0x7F removes the parity bit. Example: a last byte of 0x85 leaves lastByte
        // as 0x85, stores 0x05 here and makes xOdd true.
        keyBytes[keyBytes.length - 1] = (byte) (keyBytes[keyBytes.length - 1] & Byte.MAX_VALUE);
        // The top bit of the last byte carries the parity of x; the rest is little-endian y.
        boolean xOdd = (lastByte & 0x80) != 0;
        byte[] reverseBytes = AppUtilsKt.reverseBytes(keyBytes);
        // Signum 1 reads the reversed bytes as a non-negative magnitude.
        BigInteger yCoordinate = new BigInteger(1, reverseBytes);
        NamedParameterSpec namedSpec = EdKeyFactory.getNamedSpec(curveName);
        b_2.B();
        EdECPoint point = b_2.n(xOdd, yCoordinate);
        b_2.D();
        EdECPublicKeySpec keySpec = b_2.p(namedSpec, point);
        try {
            return (EdECPublicKey) getKeyFactory().generatePublic(keySpec);
        } catch (InvalidKeySpecException e) {
            throw new JoseException("Invalid key spec: " + e, e);
        }
    }

    @Override // jwk.KeyPairUtil
    public final String getAlgorithm() {
        return "EDDSA";
    }

    @Override // crypto.keys.EdKeyFactory
    public final byte[] encodePublicKey(Key key) {
        EdECPublicKey edECPublicKey = (EdECPublicKey) key;
        EdECPoint point = edECPublicKey.getPoint();
        // toByteArray is big-endian two's complement, so it may carry an extra leading zero sign
        // byte or be shorter than the field when y is small. After reversal, copyOf drops that
        // trailing zero or pads zeros at the high end.
        byte[] reverseBytes = AppUtilsKt.reverseBytes(point.getY().toByteArray());
        int length;
        if (edECPublicKey.getParams().getName().equals("Ed25519")) {
            length = 32;
        } else {
            length = 57;
        }
        if (reverseBytes.length != length) {
            reverseBytes = Arrays.copyOf(reverseBytes, length);
        }
        int lastIndex = reverseBytes.length - 1;
        // As a byte, -128 is 0x80, so an odd x sets the top bit, while the OR keeps the low seven
        // bits of y.
        reverseBytes[lastIndex] = (byte) ((point.isXOdd() ? -128 : 0) | reverseBytes[lastIndex]);
        return reverseBytes;
    }
}
