// Stand-in for jose4j's KeyPairUtil (package-private there): the key factory for getAlgorithm().
package jwk;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import org.jose4j.lang.JoseException;

/** Stand-in for jose4j's KeyPairUtil (package-private there): the key factory for getAlgorithm(). */
public abstract class KeyPairUtil {
    protected String provider;
    protected SecureRandom secureRandom;

    public KeyPairUtil(String provider, SecureRandom secureRandom) {
        this.provider = provider;
        this.secureRandom = secureRandom;
    }

    public abstract String getAlgorithm();

    protected KeyFactory getKeyFactory() throws JoseException {
        try {
            return provider == null ? KeyFactory.getInstance(getAlgorithm()) : KeyFactory.getInstance(getAlgorithm(), provider);
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            throw new JoseException("Couldn't find " + getAlgorithm() + " KeyFactory! " + e, e);
        }
    }
}
