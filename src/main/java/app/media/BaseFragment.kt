/*
 * Common base for fragments. On creation it stores the device's first IPv4 address in settings,
 * and one second later it passes an error to onError if App.appServices is still null. On destroy
 * it dismisses the progress dialog found in the subclass's content layout. Subclasses supply
 * getContentLayout and may override onError and onDataLoaded. The remaining helpers reach the host
 * activity as an EventDispatcher, find the dialog by tag and pop the back stack.
 */
package app.media

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.dialog.CentralProgressDialogView
import com.bravovik.remoteforhathway.App
import com.bravovik.remoteforhathway.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dialogs.dismissDialog
import com.bravovik.remoteforhathway.pelrelix.communication.PelreLixParentDelegate as EventDispatcher
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections

/**
 * A base fragment for all other fragments
 */
abstract class BaseFragment : Fragment() {

    init {
        // Registers the observer on this fragment's own lifecycle in the constructor, so it
        // receives lifecycle events from creation onward.
        lifecycle.addObserver(FragmentAction(this, 0))
    }

    companion object {
        const val DEFAULT_KIND = 0
    }

    abstract fun getContentLayout(): ConstraintLayout?

    open fun onError(e: Exception?) {}
    open fun onDataLoaded() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val localIp = getLocalAddress()

        // save the current device IP
        if (localIp != null) {
            // The address is saved only when one was found; with no IPv4 address the previously
            // stored value stays.
            App.settings.setString("cast_last_connected_device", localIp)
        }

        // report the missing adapter after a short delay
        lifecycleScope.launch {
            delay(1000L)
            val e = Exception(
                getString(R.string.error_no_adapter)
            )
            if (App.appServices == null) onError(e)
        }
    }

    private fun getLocalAddress(): String? {
        try {
            val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs: List<InetAddress> = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress
                        // IPv6 addresses contain ':' and are skipped
                        val isIPv4 = sAddr != null && sAddr.indexOf(':') < 0
                        if (isIPv4) return sAddr
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        return null
    }


    /**
     * This method is final, so every subclass gets the dismissal; when getContentLayout returns
     * null, nothing is dismissed.
     */
    final override fun onDestroy() {
        super.onDestroy()

        getProgressDialog()?.dismissDialog()
    }

    fun getCastHost(): EventDispatcher? {
        val crrAct = activity

        // try to get the EventDispatcher for data passage
        return if (crrAct is EventDispatcher) crrAct else null
    }

    fun getProgressDialog(): CentralProgressDialogView? {
        val contentLayout = getContentLayout()
        val relevantView: CentralProgressDialogView? = contentLayout?.findViewWithTag("CentralProgressDialogView")

        return if (relevantView is View) {
            relevantView
        } else
            null
    }

    fun closeFragment() {
        activity?.supportFragmentManager?.popBackStack()
    }
}
