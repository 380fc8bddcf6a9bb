/*
 * Reaches a fragment's activity as the delegate type; requireActivity throws if the fragment is
 * detached, and the cast throws if the activity is of another type.
 */
package util

import androidx.fragment.app.Fragment
import com.bravovik.remoteforhathway.pelrelix.communication.PelreLixParentDelegate

object FragmentExtensions {

    /** The activity the fragment's screen sits in, as the host its actions go through. */
    @JvmStatic
    fun host(fragment: Fragment): PelreLixParentDelegate = fragment.requireActivity() as PelreLixParentDelegate
}
