// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what app/instructional/DispatchLambda.kt calls.
package jvmmapping

import builtins.TypeClass

class ClassTypeLookup(val owner: ClassOwner, val className: String)

interface ClassOwner {
    fun findClass(name: String): TypeClass
}
