// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what app/instructional/DispatchLambda.kt calls.
package constants

import builtins.BuiltIns
import naming.ClassIdentifier
import naming.Identifier
import types.KotlinType

class EnumConstant(val enumClass: ClassIdentifier, val entry: Identifier)

/** ~ IntegerLiteralTypeConstructor. */
interface NumberLiteralType {
    val type: KotlinType
    val module: LiteralModule
    val possibleTypes: Collection<KotlinType>
    fun builtIns(): BuiltIns
}

interface LiteralModule {
    fun builtIns(): BuiltIns
}
