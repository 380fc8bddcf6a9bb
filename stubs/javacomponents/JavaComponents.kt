// kotlin-reflect internals under the invented names app/dialog/DispatchLambda.kt uses (kotlin-reflect, which is served, holds them under other names and shapes in its kotlin.reflect.jvm.internal packages): only what it calls.
package javacomponents

import descriptors.ClassDescriptor
import javaload.FinderRequest
import names.ClassId

class JavaComponents(
    val sourceFactory: Any,
    val javaClassFinder: JavaClassFinder,
    val classesTracker: Any,
    val kotlinClassFinder: Any,
    val deserializedResolver: DeserializedResolver,
    val qualifierResolver: QualifierResolver,
) {
    /** Makes a package part's member scope (app/instructional/DispatchLambda.kt kind 26). */
    var scopeFactory: ScopeFactory = ScopeFactory { _, _ -> null }
}

fun interface ScopeFactory {
    fun createScope(packagePart: Any, binaryClass: Any): scopes.Scope?
}

interface JavaClassFinder {
    fun findClass(request: FinderRequest): Any?
}

interface DeserializedResolver {
    fun readClassData(binaryClass: Any): Any?

    fun components(): DeserializationComponents
}

class DeserializationComponents(val classDeserializer: ClassDeserializer)

interface ClassDeserializer {
    fun deserializeClass(classId: ClassId, classData: Any): ClassDescriptor?
}

interface QualifierResolver {
    fun mergeDefaults(defaultQualifiers: Any?, annotations: Any?): Any?
}
