/*
 * Animator update listener that copies each animated float into a drawable's corner radius and
 * reinstalls that drawable as the window background of the swipe listener's activity.
 */
package app.network

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable

internal class BackgroundCornerListener(
    private val drawable: GradientDrawable,
    private val swipeListener: SwipeDismissTouchListener
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val theAnimator = animator.animatedValue
        drawable.cornerRadius = theAnimator as Float
        swipeListener.activity?.window?.setBackgroundDrawable(drawable)
    }
}
