// Stand-in for kotlin-reflect's ReflectProperties.LazySoftVal under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.ReflectProperties.LazySoftVal with another shape): an initial value and its initializer.
package ed;

import wc.Function0Callback;

/** Stand-in for kotlin-reflect's ReflectProperties.LazySoftVal: an initial value and its initializer. */
public class NullableWrapper {
    public final Object initialValue;
    public final Function0Callback initializer;

    public NullableWrapper(Object initialValue, Function0Callback initializer) {
        this.initialValue = initialValue;
        this.initializer = initializer;
    }
}
