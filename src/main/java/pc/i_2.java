/*
 * Context-like interface for folding, key lookup, key removal and combining, with i_2 as the
 * result type.
 */
package pc;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface i_2 {
    Object fold(Object initial, Function2 operation);

    CoroutineContext.Element get(CoroutineContext.Key key);

    i_2 minusKey(CoroutineContext.Key key);

    i_2 plus(i_2 context);
}
