// kotlin-reflect internals under the invented names app/dialog/DispatchLambda.kt uses (kotlin-reflect, which is served, holds them under other names and shapes in its kotlin.reflect.jvm.internal packages): only what it calls.
package enumentries

class EnumEntryTable(val entriesByName: Map<*, *>, val memberNames: Any?)
