package learnmore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.room.e_2
import com.bravovik.remoteforhathway.R
import databinding.SettingsBinding

/**
 * The learn-more page of the Wi-Fi (SMART) state: how to connect to the box over Wi-Fi; a tap on
 * it switches the app to the Wi-Fi state.
 */
class LearnMoreScreen : Fragment() {

    var binding: SettingsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_learn_more_smart, container, false)
        val binding = SettingsBinding.bindLearnMoreSmart(view)
        this.binding = binding
        e_2(binding, view.context, this, 7).run()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
