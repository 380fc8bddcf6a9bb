// Stand-in for kotlin-reflect's supertype of a function class, which the code calls as SessionUtils.buildSupertypes
// (kotlin-reflect, which is served, builds it in kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
// with another shape): only what functions/FunctionSupertypes.kt calls.
package app.session

import functions.ClickListener
import types.KotlinType

open class FunctionClassSupertypes {
    /** The Function type of [descriptor], the suspend one when [isSuspend]. */
    fun buildSupertypes(descriptor: ClickListener, isSuspend: Boolean): KotlinType = FunctionSupertype(descriptor, isSuspend)

    private data class FunctionSupertype(val descriptor: ClickListener, val isSuspend: Boolean) : KotlinType
}
