// Stand-in for the kotlin stdlib's observable property under the invented name the code uses (the stdlib, which is
// served, holds it as kotlin.properties.ObservableProperty with another shape: its value is private there): the value
// that the copied kotlin-reflect renderer options hold and app/instructional/DispatchLambda.kt reads.
package properties

/** A property value whose changes can be watched. */
open class WatchedProperty<T>(var value: T)
