// kotlin-reflect internals under the invented names app/dialog/DispatchLambda.kt uses (kotlin-reflect, which is served, holds them under other names and shapes in its kotlin.reflect.jvm.internal packages): only what it calls.
package typemarkers

import types.RawType
import types.TypeProjection

interface TypeParameterMarker

interface AnnotatedType {
    val annotations: Any?
}

interface TypeSystemContext {
    fun asFlexibleType(type: Any): Any?
    fun asRawType(flexibleType: Any): RawType?
    fun typeConstructor(type: Any): Any?
    fun parameters(typeConstructor: Any): Any?
    fun arguments(type: Any): Any?
    fun isStarProjection(projection: TypeProjection): Boolean
    fun typeOf(projection: TypeProjection): AnnotatedType
}
