// Stand-in for the library's shared thread factory.
package executors;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Stand-in for the library's shared thread factory. */
public final class ThreadFactoryHolder {
    public static final ThreadFactory THREAD_FACTORY = Executors.defaultThreadFactory();

    private ThreadFactoryHolder() {
    }
}
