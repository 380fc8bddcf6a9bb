// kotlin-reflect internals under the invented names app/dialog/DispatchLambda.kt uses (kotlin-reflect, which is served, holds them under other names and shapes in its kotlin.reflect.jvm.internal packages): only what it calls.
package javascope

import descriptors.ClassDescriptor
import lookup.ClassLookupResult
import names.FqName
import names.Name
import resolvecontext.ResolveContext

open class JavaClassMemberScope(
    val ownerDescriptor: Any?,
    val jClass: Any?,
    val enumEntryNames: () -> Any?,
    val enumEntryFields: () -> Any?,
) {
    companion object {
        /**
         * Both lookups always give an empty list in this stub and ignore the scope and name,
         * whereas kotlin-reflect's member scope collects the functions of that name.
         */
        @JvmStatic
        fun ownFunctionsNamed(scope: JavaClassMemberScope, name: Name): List<Any?> = emptyList()

        @JvmStatic
        fun inheritedFunctionsNamed(scope: JavaClassMemberScope, name: Name): List<Any?> = emptyList()
    }
}

class ScopeLambda(private val scope: JavaClassMemberScope, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

class JavaPackageFragment(val fqName: FqName)

class JavaPackageScope(val packageFragment: JavaPackageFragment, val context: ResolveContext)

class ClassRequest(val name: Name, val jClass: Any?)

class JavaClassDescriptor(
    val context: ResolveContext,
    val containingDeclaration: Any?,
    val jClass: Any,
    val additionalSupertype: Any?,
) : ClassDescriptor

class LookupFound(val descriptor: ClassDescriptor) : ClassLookupResult()

object LookupNotFound : ClassLookupResult()

object LookupSyntheticClass : ClassLookupResult()
