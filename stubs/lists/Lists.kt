// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what app/instructional/DispatchLambda.kt calls.
package lists

/** The list itself when it has elements; an empty list otherwise. */
fun <T> compact(list: ArrayList<T>): List<T> = if (list.isEmpty()) emptyList() else list
