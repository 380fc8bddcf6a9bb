package app.coroutine;

import callback.DoneClickCallback;

import pc.Continuation;

import coroutines.BaseContinuation;

public final class SuspendContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final IrSessionHandler outer;
    public DoneClickCallback delegate;

    public SuspendContinuation(IrSessionHandler outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return IrSessionHandler.resume(this.outer, null, null, null, this);
    }
}
