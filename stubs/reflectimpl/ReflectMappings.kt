// Stand-in for a kotlin-reflect internal under the invented name adload/AppUtils.kt uses (kotlin-reflect, which is served, holds it under another name and shape in its kotlin.reflect.jvm.internal packages); nothing runs it.
package reflectimpl

import callers.MemberCaller
import kreflect.KFunctionRef
import kreflect.KPropertyRef

object ReflectMappings {
    /** A property's implementation. */
    class PropertyImpl(val javaFieldProvider: () -> Any?)

    /** A function's implementation. */
    class CallableImpl(val caller: MemberCaller?)

    @JvmStatic
    fun asPropertyImpl(ref: KPropertyRef): PropertyImpl? = ref as? PropertyImpl

    @JvmStatic
    fun asCallableImpl(ref: KFunctionRef): CallableImpl? = ref as? CallableImpl
}
