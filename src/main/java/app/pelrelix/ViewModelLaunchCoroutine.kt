/*
 * Checks whether the view model has an owner when run and then only touches the App companion; the
 * scope parameter is not read.
 */
package app.pelrelix

import com.bravovik.remoteforhathway.App
import kotlinx.coroutines.CoroutineScope

/**
 * View model launch coroutine class.
 */
@Suppress("unused", "CanBeParameter", "MemberVisibilityCanBePrivate")
class ViewModelLaunchCoroutine (private val viewModel: SmartConnectionViewModel,) {

    suspend fun run(c: CoroutineScope) {
        if (viewModel.owner != null) {
            App.Companion
        }
    }

}
