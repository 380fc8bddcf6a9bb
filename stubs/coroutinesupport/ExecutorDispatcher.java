// Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcherImpl (internal there): the executor it wraps.
package coroutinesupport;

import java.util.concurrent.Executor;

/** Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcherImpl (internal there): the executor it wraps. */
public final class ExecutorDispatcher {
    /**
     * Only holds it; the kotlinx.coroutines class also dispatches onto it.
     */
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
    }
}
