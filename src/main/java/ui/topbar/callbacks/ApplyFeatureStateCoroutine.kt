/*
 * Suspending extension that forwards the action, button style and reward callback unchanged to
 * interAdViewModel.handleAction.
 */
package ui.topbar.callbacks

import action.UiAction
import app.purchase.ButtonStyle

suspend fun RemoteHostActivity.applyFeatureStateCoroutine(
    receiver: UiAction,
    other: ButtonStyle,
    rewardCallback: (Any?) -> Unit
) {
    interAdViewModel.handleAction(
        receiver,
        other,
        rewardCallback
    )
}
