// Stand-in for the bottom sheet's settling tracker as TaskDispatcher kind 12 uses it (R8-merged name).
package com.google.android.gms.common.api.internal;

/** Stand-in for the bottom sheet's settling tracker as TaskDispatcher kind 12 uses it (R8-merged name). */
public abstract class t_2 {
    /** Whether a settle step is posted. */
    public boolean c;
    /** The target state. */
    public int b;
    /** The behavior settled. */
    public Object e;

    /** Posts the next settle step toward the state. */
    public abstract void b(int targetState);
}
