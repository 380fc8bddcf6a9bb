// Stand-in for kotlinx.coroutines' DispatchedTask (its state accessors are internal there).
package coroutinesupport;

/** Stand-in for kotlinx.coroutines' DispatchedTask (its state accessors are internal there). */
public abstract class ResultState {
    public abstract Object takeState();

    /** The failure the state holds, or null. */
    public Throwable getExceptionalResult(Object state) {
        // kotlinx.coroutines takes a CompletedExceptionally's cause; here a bare Throwable is the
        // failure.
        return state instanceof Throwable ? (Throwable) state : null;
    }

    public Object getSuccessfulResult(Object state) {
        return state;
    }
}
