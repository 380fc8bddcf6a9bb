package remotecontrol.ui

import action.KeyCommand
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.purchase.ButtonStyle
import app.telsalia.util.ActionLambda
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.pelrelix.communication.ChildFragment
import com.bravovik.remoteforhathway.pelrelix.communication.PelreLixParentDelegate
import app.feature.Feature
import keys.RemoteKey
import touch.DismissTouchListener

/**
 * The smart remote's key screen: the RemoteView (d-pad, play/pause, volume) and the buttons tagged
 * 0 to 6 (select, back, home, end, start, rewind, fast forward).
 */
class NavigationFragment : Fragment(), ChildFragment {

    var remoteView: RemoteView? = null

    override fun getFeatureType(): Feature = Feature.REMOTE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_navigation, container, false)
        remoteView = view.findViewById(R.id.remoteView)
        val keyListener = DismissTouchListener(ActionLambda(this, 16))
        for (id in intArrayOf(R.id.selectBtn, R.id.backKeyBtn, R.id.homeBtn, R.id.endBtn, R.id.startBtn, R.id.rewindBtn, R.id.fastForwardBtn)) {
            view.findViewById<View>(id)?.setOnTouchListener(keyListener)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        remoteView = null
    }

    fun sendKey(key: RemoteKey) {
        (activity as? PelreLixParentDelegate)?.dispatch(KeyCommand(key.name), ButtonStyle.NORMAL_BUTTON, null)
    }
}
