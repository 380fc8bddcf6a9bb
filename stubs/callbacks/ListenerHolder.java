// Stand-in for the holder of the composer's completion handler.
package callbacks;

/** Stand-in for the holder of the composer's completion handler. */
public class ListenerHolder {
    public CompletionHandler handler;
}
