// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it under another name and shape in its kotlin.reflect.jvm.internal packages): only what app/instructional/DispatchLambda.kt calls.
package reflection

/** ~ KCallableImpl: its descriptor. */
open class CallableBase(val descriptor: Any?)

class PropertyRef0(descriptor: Any?) : CallableBase(descriptor)
class PropertyRef1(descriptor: Any?) : CallableBase(descriptor)
class PropertyRef2(descriptor: Any?) : CallableBase(descriptor)

class PropertyRef0Getter(val property: PropertyRef0)
class PropertyRef1Getter(val property: PropertyRef1)
class PropertyRef2Getter(val property: PropertyRef2)

/** ~ KTypeParameterImpl: its descriptor's upper bounds. */
class TypeParameterRef(val descriptor: BoundsOwner)

interface BoundsOwner {
    val upperBounds: List<Any>
}

/** ~ KTypeImpl: a type and how to compute its Java type. */
class TypeRef(val type: Any, val computeJavaType: (() -> Any?)?)

/** The annotations of a descriptor (~ UtilKt.computeAnnotations). */
fun annotationsOf(descriptor: Any?): List<Annotation> = emptyList()
