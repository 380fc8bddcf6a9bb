/*
 * Base for suspend lambdas with a caller-given arity. With no completion, toString uses Kotlin's
 * internal lambda rendering, which the suppressed visibility checks make reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package coroutines

abstract class BaseLambda(
    public override val arity: Int,
    completion: kotlin.coroutines.Continuation<kotlin.Any?>?
) : CoroutineContinuation(completion),
    kotlin.jvm.internal.FunctionBase<kotlin.Any?> {
    override fun toString(): String =
        if (completion == null)
            kotlin.jvm.internal.Reflection.renderLambdaToString(this)
        else
            super.toString()
}
