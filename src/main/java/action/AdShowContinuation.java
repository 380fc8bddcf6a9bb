/*
 * Continuation object for a suspended InterAdViewModel.show call. On resume, invokeSuspend keeps
 * the incoming result, sets the top bit of label and calls show again with null arguments and this
 * object.
 */
package action;

public final class AdShowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public InterAdViewModel model;
    public kotlin.jvm.functions.Function1 continuation;
    public UiAction action;
    public Object result;
    public int label;
    public final InterAdViewModel coordinator;

    @Override
    public final Object invokeSuspend(Object resultArg) {
        this.result = resultArg;
        // marks this call as a resumption of the suspended show
        this.label |= 0x80000000;
        // The arguments are null because this object is handed in as the continuation.
        return coordinator.show(null, null, null, this);
    }

    public AdShowContinuation(InterAdViewModel coordinator, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.coordinator = coordinator;
    }
}
