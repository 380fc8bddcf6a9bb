// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it under another name and shape in its kotlin.reflect.jvm.internal packages): only what app/instructional/DispatchLambda.kt calls.
package naming

class Identifier private constructor(private val name: String) {
    fun asString(): String = name

    companion object {
        @JvmStatic
        fun of(name: String): Identifier = Identifier(name)
    }
}

class ClassIdentifier private constructor(val fqName: Any) {
    companion object {
        @JvmStatic
        fun fromFqName(fqName: Any): ClassIdentifier = ClassIdentifier(fqName)
    }
}
