/*
 * Abstract coroutine context key that stores a function and a base key.
 */
package pc;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class b_2 implements CoroutineContext.Key {

    public final Function1 a;
    public final CoroutineContext.Key b;

    public b_2(CoroutineContext.Key baseKey, Function1 a) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.a = a;
        // When baseKey is itself a b_2, its stored base is taken, so b never holds a b_2.
        this.b = baseKey instanceof b_2 ? ((b_2) baseKey).b : baseKey;
    }

}
