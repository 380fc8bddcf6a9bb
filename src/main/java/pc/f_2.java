/*
 * Declares a context element that can intercept a continuation and release an intercepted one.
 */
package pc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface f_2 extends CoroutineContext.Element {
    int j = 0;

    Continuation interceptContinuation(Continuation continuation);

    void releaseInterceptedContinuation(Continuation continuation);
}
