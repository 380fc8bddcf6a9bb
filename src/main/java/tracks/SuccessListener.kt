/*
 * Adapts a Kotlin function to the Tasks success listener by calling it with the listing result.
 */
package tracks

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.ListResult

/** Success listener of a storage listing. */
class SuccessListener(private val fn: (ListResult) -> Unit, private val kind: Int) : OnSuccessListener<ListResult> {
    override fun onSuccess(result: ListResult) {
        fn(result)
    }
}
