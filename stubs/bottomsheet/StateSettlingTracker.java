// Stand-in for the bottom sheet's settling tracker (material's BottomSheetBehavior.StateSettlingTracker) as
// TaskDispatcher kind 12 uses it.
package bottomsheet;

/** Stand-in for the bottom sheet's settling tracker as TaskDispatcher kind 12 uses it. */
public abstract class StateSettlingTracker {
    /** Whether a settle step is posted. */
    public boolean c;
    /** The target state. */
    public int b;
    /** The behavior settled. */
    public Object e;

    /** Posts the next settle step toward the state. */
    public abstract void b(int targetState);
}
