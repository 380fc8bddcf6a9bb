// Stand-in for Play Core's task: its listener queue and flush.
package tasks;

/** Stand-in for Play Core's task: its listener queue and flush. */
public abstract class TaskResult {
    public Queue listeners;

    public abstract void flush();

    public interface Queue {
        void enqueue(ListenerEntry entry);
    }
}
