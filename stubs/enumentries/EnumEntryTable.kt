// kotlin-reflect internals (not served) under the invented names app/dialog2/DispatchLambda.kt uses: only what it calls.
package enumentries

class EnumEntryTable(val entriesByName: Map<*, *>, val memberNames: Any?)
