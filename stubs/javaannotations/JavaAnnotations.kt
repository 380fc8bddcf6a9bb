// kotlin-reflect internals (not served) under the invented names app/dialog2/DispatchLambda.kt uses: only what it calls.
package javaannotations

import resolvecontext.ResolveContext

object JavaAnnotations {
    @JvmStatic
    fun resolve(context: ResolveContext, owner: Any?): Any? = null
}
