/*
 * View fade helpers, reached from Java as FadeDefaults. They delegate to the fadeIn and fadeOut
 * extensions; fadeOut runs over 250 ms and ends with the view GONE.
 */
@file:JvmName("FadeDefaults")

package adload

import android.content.res.Resources
import android.view.View
import android.view.animation.Interpolator

/** Fades a floating list out (gone), then runs onFinished; a given interpolator paces the fade. */
fun fadeOutWithDefaults(interpolator: Interpolator?, rv: View, onFinished: Runnable?) {
    // Both branches fade out the same way; they differ only in whether an interpolator is set on
    // the view's animator first.
    if (interpolator == null) {
        rv.fadeOut(View.GONE, 250L, onFinished)
        return
    }
    rv.animate().setInterpolator(interpolator)
    rv.fadeOut(View.GONE, 250L, onFinished)
}

/** Fades the view in, then runs onFinished. */
fun View.fadeIn(onFinished: Runnable?) {
    fadeIn(endAction = onFinished)
}

/** The screen's width in pixels. */
fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
