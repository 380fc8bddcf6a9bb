// Stand-in for Analytics' engagement timer.
package analytics;

/** Stand-in for Analytics' engagement timer. */
public abstract class SessionTimer {
    public TimeoutTask timeoutTask;

    public abstract void update(long elapsedRealtime, boolean force, boolean fromForeground);

    public interface TimeoutTask {
        void cancel();
    }
}
