// Stand-in for an R8-merged library runnable (owner and kind), run as a task listener.
package runnables;

/** Stand-in for an R8-merged library runnable (owner and kind), run as a task listener. */
public class IndexedTask {
    public final Object owner;
    public final int kind;

    public IndexedTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
