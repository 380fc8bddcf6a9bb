// kotlin-reflect internals under the invented names app/dialog/DispatchLambda.kt uses (kotlin-reflect, which is served, holds them under other names and shapes in its kotlin.reflect.jvm.internal packages): only what it calls.
package javaload

import names.ClassId

data class FinderRequest(val classId: ClassId, val previousData: Any? = null, val outerClass: Any? = null)
