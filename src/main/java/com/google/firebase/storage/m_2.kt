package com.google.firebase.storage

import com.google.android.gms.tasks.OnFailureListener

/**
 * App listener (not Firebase's): hands a failed storage listing to a tracks-loaded callback as a
 * failed Result.
 */
class m_2(private val target: (Any?) -> Any?, private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        target(Result.failure<List<StorageReference>>(e))
    }
}
