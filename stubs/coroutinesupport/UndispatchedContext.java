// Stand-in for kotlinx.coroutines' UndispatchedCoroutine: whether the thread context may be cleared.
package coroutinesupport;

/** Stand-in for kotlinx.coroutines' UndispatchedCoroutine: whether the thread context may be cleared. */
public interface UndispatchedContext {
    boolean clearThreadContext();
}
