/*
 * Applies each frame of a color animation to a layout's background, reading the Int color from the
 * stored animator rather than from the callback argument.
 */
package animation

import android.animation.ValueAnimator

import androidx.constraintlayout.widget.ConstraintLayout

class BackgroundFadeListener(private val view: ConstraintLayout, private val colorAnimation: ValueAnimator) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val color = colorAnimation.animatedValue as Int
        view.setBackgroundColor(color)
    }
}
