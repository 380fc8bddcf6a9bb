// Stand-in for Analytics' session manager, as TaskDispatcher kind 11 uses it.
package analytics;

/** Stand-in for Analytics' session manager, as TaskDispatcher kind 11 uses it. */
public class SessionManager {
    public Object host;
    public boolean isInBackground;
    public SessionTimer sessionTimer;

    public void checkOnWorkerThread() {
    }
}
