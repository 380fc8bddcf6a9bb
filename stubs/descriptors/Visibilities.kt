// Stand-in for a kotlin-reflect internal under the invented name adload/AppUtils.kt uses (kotlin-reflect, which is served, holds it under another name and shape in its kotlin.reflect.jvm.internal packages); nothing runs it.
package descriptors

/** A visibility as written in the source. */
open class SourceVisibility(val name: String)

/** A visibility resolved for a declaration. */
open class ResolvedVisibility(val name: String)

/** A visibility of a descriptor. */
open class DeclarationVisibility(name: String) : ResolvedVisibility(name)

object DeclarationVisibilities {
    @JvmField val INTERNAL = DeclarationVisibility("internal")
    @JvmField val PRIVATE = DeclarationVisibility("private")
    @JvmField val PRIVATE_TO_THIS = DeclarationVisibility("private_to_this")
    @JvmField val PROTECTED = DeclarationVisibility("protected")
    @JvmField val PUBLIC = DeclarationVisibility("public")
    @JvmField val LOCAL = DeclarationVisibility("local")

    /**
     * Returns a new object, never a constant above; kotlin-reflect returns its shared constant.
     */
    @JvmStatic
    fun fromVisibility(visibility: SourceVisibility): ResolvedVisibility = ResolvedVisibility(visibility.name)
}
