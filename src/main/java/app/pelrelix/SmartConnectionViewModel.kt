/*
 * Plain state holder whose outcomeLiveData DisconnectedCoroutine writes to; its fields are
 * @JvmField, so Java code reads them directly.
 */
package app.pelrelix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.connection.status.ConnectOutcome
import app.connection.status.ConnectProgress
import app.connection.status.Connecting

/**
 * The smart remote's connection state: it follows the box connection's status (StatusObserver) and
 * tells the screen what came of it (outcomeLiveData). owner is the screen it serves.
 */
open class SmartConnectionViewModel(val owner: Any?) : ViewModel() {

    /** The last status seen; until a connection is seen the box counts as disconnected. */
    @JvmField
    var lastReportedStatus: ConnectProgress? = Connecting.INSTANCE

    /**
     * DisconnectedCoroutine sets this to Disconnected.
     */
    @JvmField
    val outcomeLiveData = MutableLiveData<ConnectOutcome>()

    /** True until the first connection of this screen has been reported. */
    @JvmField
    var firstConnect = true
}
