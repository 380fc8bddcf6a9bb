// Stand-in for kotlin-reflect's ReflectProperties.LazyVal: holds the initializer RemoteUtils.createWrapper gives it.
package ed;

import wc.Function0Callback;

/** Stand-in for kotlin-reflect's ReflectProperties.LazyVal: holds the initializer RemoteUtils.createWrapper gives it. */
public class Wrapper {
    public final Function0Callback initializer;

    public Wrapper(Function0Callback initializer) {
        this.initializer = initializer;
    }
}
