/*
 * Forwards a storage listing failure to a callback as a failed Result that carries the reported
 * exception.
 */
package tracks

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.storage.StorageReference

/**
 * Failure listener of a storage listing: hands the failure to a tracks-loaded callback as a
 * failed Result.
 */
class FailureListener(private val target: (Any?) -> Any?, private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        target(Result.failure<List<StorageReference>>(e))
    }
}
