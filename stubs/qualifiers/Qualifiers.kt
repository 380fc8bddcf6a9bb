// kotlin-reflect internals (not served) under the invented names app/dialog2/DispatchLambda.kt uses: only what it calls.
package qualifiers

class TypeQualifiers {
    companion object {
        @JvmField
        val NONE = TypeQualifiers()
    }
}

class IndexedQualifiers(val byIndex: Map<Int, TypeQualifiers>?)

class TypeWithQualifiers(val type: Any?, val defaultQualifiers: Any?, val typeParameter: Any?)
