/*
 * Builds RSA private keys from RSAPrivateKeySpec values with the KeyFactory inherited from
 * KeyPairUtil. It also reports an algorithm name chosen by the keyType given at construction.
 */
package crypto.keys;

import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPrivateKeySpec;

import jwk.KeyPairUtil;

import org.jose4j.lang.JoseException;

public final class AsymmetricKeyFactory extends KeyPairUtil {
    // 0 selects EC, any other value selects RSA.
    public final int keyType;

    /**
     * Any InvalidKeySpecException from the factory is rethrown as a JoseException that keeps it
     * both as the cause and in the message.
     */
    public final RSAPrivateKey generatePrivateKey(RSAPrivateKeySpec keySpec) throws JoseException {
        try {
            KeyFactory keyFactory = getKeyFactory();
            return (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
        } catch (InvalidKeySpecException e) {
            throw new JoseException("Invalid key spec: " + e, e);
        }
    }

    public AsymmetricKeyFactory(int keyType) {
        super(null, null);
        this.keyType = keyType;
    }

    @Override
    public final String getAlgorithm() {
        switch (this.keyType) {
            case 0:
                return "EC";
            default:
                return "RSA";
        }
    }
}
