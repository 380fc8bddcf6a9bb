package fragments

import android.app.Activity
import androidx.fragment.app.Fragment

object FragmentUtils {
    /** The activity the fragment is shown in, or null when detached. */
    @JvmStatic
    fun hostActivity(fragment: Fragment): Activity? = fragment.activity
}
