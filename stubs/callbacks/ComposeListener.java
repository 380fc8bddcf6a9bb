// Stand-in for the video composer's listener: the target holding the completion handler.
package callbacks;

/** Stand-in for the video composer's listener: the target holding the completion handler. */
public class ComposeListener {
    public Target target;

    public static class Target {
        public ListenerHolder holder;
    }
}
