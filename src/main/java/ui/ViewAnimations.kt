/*
 * Static view helpers for Java callers: bracket-marked text styling, rotation, rounded clipping,
 * height and constraint animations, visibility, text size, title casing, keyboard dismissal and a
 * bounce. Each helper acts only on the view it is given and keeps no state of its own. The
 * animation helpers start at once and report completion through an optional Runnable, which runs
 * on the animation's end event.
 */
package ui

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.widget.TextView

/**
 * View styling helpers.
 */
object ViewAnimations {

    /**
     * Sets the text with its [bracketed] parts in the bold typeface and colour (the brackets are
     * dropped) and the rest in the regular ones; the size is in pixels, the spacing a multiplier.
     */
    @JvmStatic
    fun applyTextStyle(
        label: TextView,
        text: String,
        regularColor: Int,
        boldColor: Int,
        regularTypeface: Typeface,
        boldTypeface: Typeface,
        textSize: Int,
        lineSpacing: Float,
        textAlignment: Int,
    ) {
        // The text is built piece by piece, each piece with its own spans, then assigned to the
        // label in one step.
        val styled = SpannableStringBuilder()
        var rest = text
        // Each pass consumes text up to and including the next closed bracket pair. For 'Press
        // [OK] now', the first pass adds 'Press ' as regular and 'OK' as bold; the second adds '
        // now' as regular, and the loop ends.
        while (rest.isNotEmpty()) {
            val open = rest.indexOf('[')
            // Only a ']' after the '[' counts; with none, as in 'a [b', the whole rest is regular,
            // bracket included.
            val close = if (open >= 0) rest.indexOf(']', open) else -1
            // A ']' before any '[' is plain text, so ']x[y]' gives regular ']x' and bold 'y'.
            // Nested brackets are not paired: '[a[b]c]' gives bold 'a[b' and then regular 'c]'.
            val regular = if (close >= 0) rest.substring(0, open) else rest
            append(styled, regular, regularTypeface, regularColor)
            // Stops after the last regular piece; an empty rest also ends the loop.
            if (close < 0) break
            append(styled, rest.substring(open + 1, close), boldTypeface, boldColor)
            rest = rest.substring(close + 1)
        }
        // The size is in pixels, not sp, so it ignores the user's font scale.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        label.setLineSpacing(0f, lineSpacing)
        label.textAlignment = textAlignment
        label.text = styled
    }

    private fun append(styled: SpannableStringBuilder, part: String, typeface: Typeface, color: Int) {
        // Empty pieces, such as those from '[]' or from text that begins with '[', add nothing and
        // no spans.
        if (part.isEmpty()) return
        val start = styled.length
        styled.append(part)
        // EXCLUSIVE_EXCLUSIVE keeps each span from growing over text appended after it.
        styled.setSpan(TypefaceSpan(typeface), start, styled.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        styled.setSpan(ForegroundColorSpan(color), start, styled.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** Spins the view round, once every second, for durationMillis. */
    @JvmStatic
    fun playAnimation(view: android.view.View, durationMillis: Long) {
        // The number of turns is durationMillis / 1000 in whole numbers. 2500 gives 2 turns over
        // 2.5 s, and anything under 1000 gives 0 turns, so the view does not turn. rotationBy adds
        // to whatever rotation the view already has.
        view.animate().rotationBy(360f * (durationMillis / 1000L)).setDuration(durationMillis).start()
    }

    /** Clips the view to a rounded outline of the given radius. */
    @JvmStatic
    fun applyCornerRadius(view: android.view.View, radius: Float) {
        // A zero or negative radius returns early, leaving any earlier outline and clipping in
        // place.
        if (radius <= 0f) return
        view.outlineProvider = object : android.view.ViewOutlineProvider() {
            override fun getOutline(v: android.view.View, outline: android.graphics.Outline) {
                // Reads the view's size each time the outline is requested, so the corners follow
                // the current size.
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        // Without clipping, the outline would only shape the shadow; with it, the content follows
        // the rounded shape.
        view.clipToOutline = true
    }

    /** Animates the view's layout height to height px over duration ms, then runs onEnd. */
    @JvmStatic
    fun animateHeight(height: Int, duration: Long, view: android.view.View, onEnd: Runnable?) {
        // Starts from the current laid-out height, which is 0 before the first layout.
        val from = view.height
        val animator = android.animation.ValueAnimator.ofInt(from, height).setDuration(duration)
        animator.addUpdateListener {
            // Reassigning layoutParams requests a new layout; changing the height field alone
            // would not.
            view.layoutParams = view.layoutParams.also { p -> p.height = it.animatedValue as Int }
        }
        if (onEnd != null) animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            // onAnimationEnd also fires after a cancel, so onEnd runs in that case too.
            override fun onAnimationEnd(animation: android.animation.Animator) = onEnd.run()
        })
        animator.start()
    }

    /**
     * Slides the view by moving its constraints: side is connected to the parent's parentSide and
     * clearedSide is cleared, animated over duration ms; then onEnd runs.
     */
    @JvmStatic
    fun animate(
        view: android.view.View,
        side: Int,
        clearedSide: Int,
        parent: androidx.constraintlayout.widget.ConstraintLayout,
        parentSide: Int,
        duration: Long = 250L,
        onEnd: Runnable? = null
    ) {
        // The default duration and onEnd apply only to Kotlin callers; Java callers pass every
        // argument.
        val set = androidx.constraintlayout.widget.ConstraintSet()
        // Starts from the parent's current constraints, so only the two named sides change.
        set.clone(parent)
        // The old side is cleared first so the view is not held by both sides at once.
        set.clear(view.id, clearedSide)
        set.connect(view.id, side, androidx.constraintlayout.widget.ConstraintSet.PARENT_ID, parentSide)
        // ChangeBounds animates the size and position changes that the new constraints cause.
        val transition = androidx.transition.ChangeBounds().setDuration(duration)
        if (onEnd != null) transition.addListener(object : androidx.transition.TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: androidx.transition.Transition) = onEnd.run()
        })
        // Must come before applyTo, so the transition records the start bounds before the
        // constraints change.
        androidx.transition.TransitionManager.beginDelayedTransition(parent, transition)
        set.applyTo(parent)
    }

    /** Shows (VISIBLE) or hides (GONE) the view at once. */
    @JvmStatic
    fun setVisible(view: android.view.View, visible: Boolean) {
        // GONE also frees the view's layout space, while INVISIBLE would keep it.
        view.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
    }

    /** Sets the text size in sp. */
    @JvmStatic
    fun applyTextSize(view: TextView, size: Float) {
        // sp follows the user's font scale, unlike the pixel size that applyTextStyle uses.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /** A list title: its first letter upper case. */
    @JvmStatic
    fun formatTitle(title: String): String = title.replaceFirstChar { it.uppercase() }

    /** Before leaving an edit mode: the keyboard closes and no field keeps the focus. */
    @JvmStatic
    fun prepareEditMode(activity: android.app.Activity) {
        // With no focused view, it returns without hiding the keyboard.
        val focused = activity.currentFocus ?: return
        val imm = activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        // Needs the focused view's window token, so it runs before clearFocus.
        imm.hideSoftInputFromWindow(focused.windowToken, 0)
        focused.clearFocus()
    }

    /** A short bounce of the view: onStart runs as it starts, onEnd once it has settled. */
    @JvmStatic
    fun bounce(view: android.view.View, onStart: Runnable, onEnd: Runnable) {
        // onStart runs synchronously, before any scaling begins.
        onStart.run()
        // Scales up to 1.15 over 150 ms, then back to 1 over 150 ms, about 300 ms in all.
        // withEndAction runs only when an animation ends normally, so onEnd is skipped if either
        // step is cancelled.
        view.animate().scaleX(1.15f).scaleY(1.15f).setDuration(150).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(150).withEndAction(onEnd).start()
        }.start()
    }
}
