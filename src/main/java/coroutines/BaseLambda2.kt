/*
 * Like BaseLambda, but it extends a restricted continuation and fixes arity at 2. With no
 * completion, toString renders the lambda through Kotlin's internal reflection helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package coroutines

abstract class BaseLambda2(
    completion: kotlin.coroutines.Continuation<kotlin.Any?>?
) : RestrictedCoroutineContinuation(completion),
    kotlin.jvm.internal.FunctionBase<kotlin.Any?> {
    override val arity: Int
        get() = 2

    override fun toString(): String =
        if (completion == null)
            kotlin.jvm.internal.Reflection.renderLambdaToString(this)
        else
            super.toString()
}
