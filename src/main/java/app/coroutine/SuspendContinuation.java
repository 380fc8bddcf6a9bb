/*
 * Holds the suspension state of IrSessionHandler.sendSessionCode. On resume it stores the result
 * and re-enters that method with null arguments and this continuation, which then continues from
 * the saved label.
 */
package app.coroutine;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final IrSessionHandler outer;
    public Function1 delegate;

    public SuspendContinuation(IrSessionHandler outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering.
        this.label |= Integer.MIN_VALUE;
        return IrSessionHandler.sendSessionCode(this.outer, null, null, null, this);
    }
}
