// Stand-in for a jose4j internal (JsonWebKey's parameter reader) that adload/AppUtils.kt names.
package jwk;

import org.jose4j.lang.JoseException;

import java.util.Map;

public final class JwkParams {
    private JwkParams() {
    }

    public static String getString(String name, Map<String, Object> params, boolean required) throws JoseException {
        Object value = params.get(name);
        if (value == null && required) {
            throw new JoseException("Missing required '" + name + "' parameter.");
        }
        return value == null ? null : value.toString();
    }
}
