// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it under another name and shape in its kotlin.reflect.jvm.internal packages): only what app/instructional/DispatchLambda.kt calls.
package types

enum class ProjectionKind { IN_VARIANCE, OUT_VARIANCE, INVARIANT }

/** ~ TypeProjection: a type argument and its variance. */
interface Projection {
    val type: KotlinType
}

class ProjectionImpl(override val type: KotlinType, val kind: ProjectionKind) : Projection

/** The type with the given arguments (~ KotlinTypeKt.replace). */
fun KotlinType.withArguments(arguments: List<Projection>): KotlinType = this
