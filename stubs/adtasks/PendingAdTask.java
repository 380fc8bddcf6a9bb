// Stand-in for a pending Mobile Ads task.
package adtasks;

/** Stand-in for a pending Mobile Ads task. */
public interface PendingAdTask {
    void complete();
}
