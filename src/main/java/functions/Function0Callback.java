package functions;

import kotlin.jvm.functions.Function0;

/**
 * A callback without arguments: Kotlin's Function0, under the name the app's Java code gives it.
 */
public interface Function0Callback extends Function0<Object> {
}
