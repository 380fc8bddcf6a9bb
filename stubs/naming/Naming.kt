// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what app/instructional/DispatchLambda.kt calls.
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
