/*
 * Serves as the base for Edwards-curve key factories, such as EdDsaKeyFactory. It passes the curve
 * name up to KeyPairUtil and leaves raw-byte key decoding and public-key encoding to subclasses.
 */
package crypto.keys;

import jwk.KeyPairUtil;
import text.StringUtils;
import app.remote.RemoteUtils;

import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.NamedParameterSpec;

import org.jose4j.lang.JoseException;

public abstract class EdKeyFactory extends KeyPairUtil {

    public EdKeyFactory(String curveName) {
        super(curveName, null);
    }

    /**
     * A NoClassDefFoundError from the CompatUtils calls becomes a JoseException whose message
     * starts with the curve name and ends with RemoteUtils.describeCauseChain of the error; the
     * error is not attached as the cause.
     */
    public static NamedParameterSpec getNamedSpec(String curveName) throws JoseException {
        try {
            CompatUtils.ensureNamedSpecSupport();
            return CompatUtils.createNamedSpec(curveName);
        } catch (NoClassDefFoundError e) {
            StringBuilder message = StringUtils.newBuilder(curveName, " NamedParameterSpec not available. ");
            message.append(RemoteUtils.describeCauseChain(e));
            throw new JoseException(message.toString());
        }
    }

    public abstract PrivateKey generatePrivateKey(String curveName, byte[] keyBytes) throws JoseException;

    public abstract PublicKey generatePublicKey(String curveName, byte[] keyBytes) throws JoseException;

    public abstract byte[] encodePublicKey(Key key);
}
