/*
 * Does nothing when the view model has no screen, App.appServices is null or the coroutine is no
 * longer active.
 */
package app.connect.ui

import com.bravovik.remoteforhathway.App
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.connect.ConnectionActivity
import app.connection.status.UpdateStatus
import com.bravovik.remoteforhathway.adapters.smart.BoxAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Posts the connecting status, then connects through the currently selected adapter.
 */
internal suspend fun CoroutineScope.connectJob(vm: ConnectViewModel) {
    val view = vm.screen ?: return
    // Throws ClassCastException if the screen is not a ConnectionActivity.
    val context = view as ConnectionActivity
    if (App.appServices == null) return
    if (!isActive) return
    val string = context.getString(R.string.connecting)
    // postValue lets this run off the main thread.
    vm.stateLiveData.postValue(UpdateStatus(string))
    val adapter = vm.items[vm.position]
    // A null entry at vm.position throws IllegalStateException here.
    checkNotNull(adapter)
    (adapter as BoxAdapter).connect(App.appServices!!)
}
