/*
 * Continuation object for a suspended InterAdViewModel.load call. Its fields hold state between
 * suspensions. When resumed, invokeSuspend stores the result, sets the top bit of label and
 * re-enters load, passing this object in place of the three arguments.
 */
package action;

import android.content.Context;

public final class AdLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
        {
        public InterAdViewModel model;
        public Context context;
        public UiAction action;
        public kotlin.jvm.functions.Function1 continuation;
        public Object result;
        /**
         * invokeSuspend only ORs in the top bit, so any lower bits already in label are kept.
         */
        public int label;
public final InterAdViewModel coordinator;

        @Override
        public final Object invokeSuspend(Object resultArg) {
        this.result = resultArg;
        // marks this call as a resumption of the suspended load
        this.label |= 0x80000000;
        return coordinator.load(null, null, null, this);
        }

public AdLoadContinuation(InterAdViewModel coordinator, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.coordinator = coordinator;
        }
        }
