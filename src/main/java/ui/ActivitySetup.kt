/*
 * Activity setup helpers. One locks phones to portrait based on a stored flag; the other runs an
 * endless, evenly paced spin on an image view.
 */
package ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.google.android.gms.common.api.internal.a_2

/** Phones are held in portrait; tablets (the "is_tablet" setting App writes) turn freely. */
fun setupActivity(activity: Activity) {
    // A null anywhere in the chain, or a missing key, counts as a phone.
    val isTablet = a_2.j()?.preferences?.getBoolean("is_tablet", false) ?: false
    // On tablets the activity keeps whatever orientation it already had.
    if (!isTablet) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

/** Turns the image round and round, one full turn per duration (ms). */
fun startRotationAnimation(imageView: ImageView, duration: Long) {
    // Each cycle goes from 0 to 360, so with duration 2000 the image makes one turn every 2 s.
    val animator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f)
    animator.duration = duration
    animator.repeatCount = ValueAnimator.INFINITE
    // Constant speed makes the jump from 360 back to 0 look seamless.
    animator.interpolator = LinearInterpolator()
    // The animator is not returned to the caller.
    animator.start()
}
