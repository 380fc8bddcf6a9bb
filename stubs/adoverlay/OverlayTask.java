// Stand-in for a Mobile Ads overlay task.
package adoverlay;

/** Stand-in for a Mobile Ads overlay task. */
public interface OverlayTask {
    void execute();
}
