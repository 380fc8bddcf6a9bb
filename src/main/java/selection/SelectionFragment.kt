package selection

import androidx.fragment.app.Fragment
import databinding.SelectionBinding

/**
 * A selection screen: its binding, whose container androidx.room.e_2 (kind 6) pads below the top bar.
 */
open class SelectionFragment : Fragment() {
    var binding: SelectionBinding? = null
}
