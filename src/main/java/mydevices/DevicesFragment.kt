package mydevices

import androidx.fragment.app.Fragment

/** A devices screen shown over another; close takes it off (ActionLambda kind 7). */
open class DevicesFragment : Fragment() {

    fun close(animated: Boolean) {
        activity?.supportFragmentManager?.popBackStack()
    }
}
