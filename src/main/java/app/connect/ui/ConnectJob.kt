package app.connect.ui

import com.bravovik.remoteforhathway.App
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.connect.ConnectionActivity
import app.connection.status.UpdateStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Posts the connecting status and looks up the currently selected adapter.
 */
internal suspend fun CoroutineScope.connectJob(vm: ConnectViewModel) {
    val view = vm.view ?: return
    val context = view as ConnectionActivity
    // Returns silently once appServices is null, which the close click in ConnectClickHandler
    // sets.
    if (App.appServices == null) return
    if (!isActive) return
    val string = context.getString(R.string.connecting)
    // postValue is used because this suspend function may run off the main thread.
    vm.stateLiveData.postValue(UpdateStatus(string))
    val adapter = vm.smartAdapters[vm.currAdapterIdx]
    androidx.room.util.a_2.r(adapter)
    throw NullPointerException()
}
