// Stand-in for kotlin-reflect's ReflectProperties.LazyVal in a package of its own (kotlin-reflect 1.9.24, which is served, has no LazyVal: its kotlin.reflect.jvm.internal.ReflectProperties holds Val and LazySoftVal): holds the initializer RemoteUtils.createWrapper gives it.
package reflectimpl;

import kotlin.jvm.functions.Function0;

/** Stand-in for kotlin-reflect's ReflectProperties.LazyVal: holds the initializer RemoteUtils.createWrapper gives it. */
public class Wrapper {
    public final Function0 initializer;

    public Wrapper(Function0 initializer) {
        this.initializer = initializer;
    }
}
