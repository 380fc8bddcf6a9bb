/*
 * Runs handleRemoteBtnClick for a key on the fragment's lifecycleScope, so the coroutine is
 * cancelled when the fragment is destroyed.
 */
package remote

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class RemoteClickHandler(
    private var receiver: RemoteFragment,
) : (String) -> Unit {
    override fun invoke(key: String) {
        receiver.lifecycleScope.launch {
            handleRemoteBtnClick(receiver, key)
        }
    }
}
