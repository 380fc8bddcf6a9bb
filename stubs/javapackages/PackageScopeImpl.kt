// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it under another name and shape in its kotlin.reflect.jvm.internal packages): only what app/instructional/DispatchLambda.kt calls.
package javapackages

class PackageScopeImpl(val packagePart: PackagePart, val context: ScopeContext)

class PackagePart(val binaryClasses: Map<Any, Any>)

class ScopeContext(val components: Any)
