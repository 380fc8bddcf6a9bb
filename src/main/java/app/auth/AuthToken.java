/*
 * Value type around one token string, with equality, hashing and text form all based on that
 * single field.
 */
package app.auth;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

/** Holds a single token value. */
public final class AuthToken {

    public final String token;

    public AuthToken(String token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object o) {
        if ((o instanceof AuthToken) == false)
            return false;
        AuthToken other = (AuthToken) o;
        // Objects.equal treats two null tokens as equal, so instances with null tokens match each
        // other.
        return Objects.equal(token, other.token);
    }

    @Override
    public int hashCode() {
        // Hashing a one-element array keeps the hash consistent with equals, including a null
        // token.
        return Arrays.hashCode(new Object[] {token});
    }

    @Override
    public String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("token", token);

        return helper.toString();
    }
}
