// Stand-in for a library propagator holding a re-entrancy flag.
package propagation;

/** Stand-in for a library propagator holding a re-entrancy flag. */
public class BackgroundPropagator {
    public final ThreadLocal<Boolean> reentrancy = new ThreadLocal<>();
}
