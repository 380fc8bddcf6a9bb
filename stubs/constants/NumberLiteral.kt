// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it under another name and shape in its kotlin.reflect.jvm.internal packages): only what app/instructional/DispatchLambda.kt calls.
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
