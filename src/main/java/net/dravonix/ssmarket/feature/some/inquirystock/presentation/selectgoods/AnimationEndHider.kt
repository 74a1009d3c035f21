/*
 * Animator listener that sets the given view to GONE once an animation ends; the start, cancel and
 * repeat callbacks do nothing.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods

import android.animation.Animator
import android.view.View

class AnimationEndHider internal constructor(private val view: View) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Animator.cancel() also calls onAnimationEnd, so a cancelled animation hides the view
        // too; GONE removes it from layout.
        view.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
