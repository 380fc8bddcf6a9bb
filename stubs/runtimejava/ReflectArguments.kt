// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what app/instructional/DispatchLambda.kt calls.
package runtimejava

import javamodel.ArrayArgument
import javamodel.EnumArgument

class ReflectArrayArgument(private val values: List<Any?>) : ArrayArgument {
    fun elements(): List<Any?> = values
}

class ReflectEnumArgument(val value: Enum<*>) : EnumArgument
