// Stand-in for Firebase Sessions' UUID generator: a new random UUID each call.
package ids;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

/** Stand-in for Firebase Sessions' UUID generator: a new random UUID each call. */
public final class UuidSource implements Function0<Object> {
    public static final UuidSource INSTANCE = new UuidSource();

    @Override
    public Object invoke() {
        return UUID.randomUUID();
    }
}
