// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what app/instructional/DispatchLambda.kt calls.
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

    @JvmStatic
    fun mapTargets(arguments: List<Any?>): Any? = if (arguments.isEmpty()) null else arguments
}

class RetentionAnnotationDescriptor(val argument: Any?)

class TargetAnnotationDescriptor(val argument: Any?)
