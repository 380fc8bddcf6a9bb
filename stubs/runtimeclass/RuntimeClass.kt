// kotlin-reflect internals under the invented names app/dialog/DispatchLambda.kt uses (kotlin-reflect, which is served, holds them under other names and shapes in its kotlin.reflect.jvm.internal packages): only what it calls.
package runtimeclass

import binaryload.KotlinClassResult
import classheader.HeaderKind
import names.ClassId

class KotlinClassFinder(val classLoader: ClassLoader) {
    /**
     * Always null, unlike kotlin-reflect, which looks the class up.
     */
    fun findKotlinClass(classId: ClassId): KotlinClassResult? = null
}

class ClassHeader(val kind: HeaderKind)

class ReflectBinaryClass(val klass: Class<*>, val header: ClassHeader, private val classId: ClassId) {
    fun classId(): ClassId = classId
}
