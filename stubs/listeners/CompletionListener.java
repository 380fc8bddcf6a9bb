// Stand-in for the asset-pack library's no-op completion listener.
package listeners;

/** Stand-in for the asset-pack library's no-op completion listener. */
public final class CompletionListener {
    public static final CompletionListener INSTANCE = new CompletionListener();
}
