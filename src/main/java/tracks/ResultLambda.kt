/*
 * Wraps the listing's file references in a successful Result; result.prefixes are not passed on.
 */
package tracks

import com.google.firebase.storage.ListResult

/**
 * Hands a storage listing to a tracks-loaded callback as a successful Result of its files.
 */
class ResultLambda(private val target: (Any?) -> Any?, private val kind: Int) : (ListResult) -> Unit {
    override fun invoke(result: ListResult) {
        target(Result.success(result.items))
    }
}
