// Stand-in for the kotlin stdlib internal class ContinuationImpl under the name the code uses: the REAL kotlin.coroutines.jvm.internal.ContinuationImpl (dispatch and interception work as in the stdlib), with the Any?-typed invokeSuspend and create its subclasses override.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER",
    "ACCIDENTAL_OVERRIDE", "INAPPLICABLE_JVM_NAME",
)

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

abstract class CoroutineContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    /** The JVM method invokeSuspend(Object) the stdlib's resumeWith calls; the subclasses' state machine. */
    abstract fun invokeSuspend(result: Any?): Any?

    /** The stdlib's Result-typed declaration of the same method, kept out of the way under another JVM name. */
    @JvmName("invokeSuspendResult")
    protected final override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result as Any?)

    /** The stdlib's create(value, completion), which the lambdas override with a fresh copy. */
    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
