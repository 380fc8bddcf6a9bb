// Stand-in for a kotlin stdlib internal type (private or internal in the stdlib, so not reachable), under the name the code uses: only what its callers use.
package app.reflect

import java.lang.reflect.Type

/** ~ the stdlib's private typeToString (TypesJVM.kt): a class by its name, an array class as its element's name with "[]" per level. */
fun typeToString(type: Type): String =
    if (type is Class<*>) {
        if (type.isArray) {
            val unwrap = generateSequence(type, ComponentTypeFunction)
            unwrap.last().name + "[]".repeat(unwrap.count() - 1)
        } else {
            type.name
        }
    } else {
        type.toString()
    }
