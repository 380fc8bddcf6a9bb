// Stand-in for Play Core's task listener entry: executor and listener.
package tasks;

import java.util.concurrent.Executor;

/** Stand-in for Play Core's task listener entry: executor and listener. */
public final class ListenerEntry {
    public final Executor executor;
    public final Object listener;

    public ListenerEntry(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
