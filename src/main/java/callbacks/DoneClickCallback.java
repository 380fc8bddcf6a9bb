package callbacks;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback (a dialog's button, a fetch's result): Kotlin's Function1, under the name
 * the app's Java code gives it. A Kotlin lambda given to a Java method that takes one converts to it.
 */
public interface DoneClickCallback extends Function1<Object, Object> {
}
