/*
 * A function object that turns a reflective Type into text by delegating to typeToString.
 */
package app.reflect

import java.lang.reflect.Type

object TypeNameFunction : (Type) -> String {
    override fun invoke(clazz: Type): String {
        return typeToString(clazz)
    }
}
