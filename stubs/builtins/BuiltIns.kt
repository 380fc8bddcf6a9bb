// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it under another name and shape in its kotlin.reflect.jvm.internal packages): only what app/instructional/DispatchLambda.kt calls.
package builtins

import types.KotlinType

object BuiltInNames {
    @JvmField val retentionEnum: Any = "kotlin.annotation.AnnotationRetention"
    @JvmField val functionTypeMarker: Any = "kotlin.internal.ExtensionFunctionType"
    @JvmField val contextTypeMarker: Any = "kotlin.ContextFunctionTypeParams"
}

object BuiltInsCapabilities {
    @JvmField val packageScopeKey: Any = "packageScope"
}

enum class PrimitiveKind { INT, LONG, BYTE, SHORT }

/** ~ KotlinBuiltIns: classes by name and the primitive types. */
interface BuiltIns {
    fun classByName(name: String): TypeClass
    fun primitiveType(kind: PrimitiveKind): KotlinType
}

/** ~ ClassDescriptor: its default type. */
interface TypeClass {
    fun defaultType(): KotlinType
}
