// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what app/instructional/DispatchLambda.kt calls.
package rendering

import properties.WatchedProperty

class RenderOptions {
    var excludedAnnotations: List<Any> = emptyList()
    var isLocked = false
}

class OptionProperty(value: Any?, val owner: RenderOptions) : WatchedProperty<Any?>(value)

class Renderer(val options: RenderOptions)
