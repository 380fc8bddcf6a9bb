// Stand-in for kotlin-reflect's ReflectProperties.LazySoftVal in a package of its own (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.ReflectProperties.LazySoftVal with another shape): an initial value and its initializer.
package reflectimpl;

import kotlin.jvm.functions.Function0;

/** Stand-in for kotlin-reflect's ReflectProperties.LazySoftVal: an initial value and its initializer. */
public class NullableWrapper {
    /**
     * This stub never calls the initializer, whereas LazySoftVal computes the value and caches it.
     */
    public final Object initialValue;
    public final Function0 initializer;

    public NullableWrapper(Object initialValue, Function0 initializer) {
        this.initialValue = initialValue;
        this.initializer = initializer;
    }
}
