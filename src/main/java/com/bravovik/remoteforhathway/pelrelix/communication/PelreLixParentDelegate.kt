/*
 * Both style and callback may be null; SmartPelreLixActivity.sendAction passes a null style for
 * typed input.
 */
package com.bravovik.remoteforhathway.pelrelix.communication

import action.UiAction
import app.purchase.ButtonStyle

/**
 * The remote host activity as its child screens see it: each action they make goes through it to
 * the box. The style weighs the press for the interstitial pacing; the callback runs after.
 */
interface PelreLixParentDelegate {
    fun dispatch(action: UiAction, style: ButtonStyle?, callback: ((Any?) -> Unit)?)
}
