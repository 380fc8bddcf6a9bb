// Stand-in for a Mobile Ads task that records the thread running it.
package adtasks;

/** Stand-in for a Mobile Ads task that records the thread running it. */
public abstract class ThreadBoundTask {
    public Thread thread;

    public static void attachThread(ThreadBoundTask task, Thread thread) {
        task.thread = thread;
    }

    public abstract void runTask();
}
