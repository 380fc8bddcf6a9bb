// kotlin-reflect internals (not served) under the invented names app/dialog2/DispatchLambda.kt uses: only what it calls.
package components

interface RuntimeComponent {
    fun sourceOf(element: Any?): Any?
}
