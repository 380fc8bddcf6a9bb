// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what app/instructional/DispatchLambda.kt calls.
package descriptors

/** ~ ModuleDescriptor: its capabilities. */
interface Module {
    fun capability(key: Any): Any?
}

/** A scope made lazily by a factory from its argument. */
class ScopeFactoryHolder(val factory: (Any?) -> Any?, val argument: Any?)
