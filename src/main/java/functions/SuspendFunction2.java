package functions;

import kotlin.jvm.functions.Function2;

/**
 * A suspending function of one receiver: Kotlin's Function2 of (receiver, continuation), the form
 * a hand-written coroutine lambda takes.
 */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
