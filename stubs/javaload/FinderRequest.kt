// kotlin-reflect internals (not served) under the invented names app/dialog2/DispatchLambda.kt uses: only what it calls.
package javaload

import names.ClassId

data class FinderRequest(val classId: ClassId, val previousData: Any? = null, val outerClass: Any? = null)
