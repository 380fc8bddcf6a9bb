// Stand-in for a kotlin-reflect internal (not served) that adload/AppUtils.kt names; nothing runs it.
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

    @JvmStatic
    fun fromVisibility(visibility: SourceVisibility): ResolvedVisibility = ResolvedVisibility(visibility.name)
}
