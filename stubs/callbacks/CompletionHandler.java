// Stand-in for the composer's completion handler type.
package callbacks;

/** Stand-in for the composer's completion handler type. */
public interface CompletionHandler {
}
