// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it under another name and shape in its kotlin.reflect.jvm.internal packages): only what app/instructional/DispatchLambda.kt calls.
package javaannotations

import naming.Identifier

object AnnotationNames {
    @JvmField val retentionValue: Identifier = Identifier.of("value")
    @JvmField val targetValue: Identifier = Identifier.of("allowedTargets")
}

object JavaAnnotationMapper {
    @JvmField val retentionNames: Map<String, Enum<*>> = mapOf(
        "RUNTIME" to AnnotationRetention.RUNTIME,
        "CLASS" to AnnotationRetention.BINARY,
        "SOURCE" to AnnotationRetention.SOURCE
    )

    /**
     * Returns the argument list unchanged, or null when it is empty, whereas kotlin-reflect maps
     * the Java target names to Kotlin target values.
     */
    @JvmStatic
    fun mapTargets(arguments: List<Any?>): Any? = if (arguments.isEmpty()) null else arguments
}

class RetentionAnnotationDescriptor(val argument: Any?)

class TargetAnnotationDescriptor(val argument: Any?)
