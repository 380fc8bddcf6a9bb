// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it under another name and shape in its kotlin.reflect.jvm.internal packages): only what app/instructional/DispatchLambda.kt calls.
package rendering

import properties.WatchedProperty

class RenderOptions {
    /**
     * Ignores isLocked; kotlin-reflect throws once locked.
     */
    var excludedAnnotations: List<Any> = emptyList()
    var isLocked = false
}

class OptionProperty(value: Any?, val owner: RenderOptions) : WatchedProperty<Any?>(value)

class Renderer(val options: RenderOptions)
