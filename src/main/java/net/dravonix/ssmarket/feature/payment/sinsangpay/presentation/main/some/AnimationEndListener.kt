/*
 * When an animation ends, starts the held AnimatorSet if the ending animation is no longer
 * running, then clears the ComposeView's view animation.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import androidx.compose.ui.platform.ComposeView

class AnimationEndListener internal constructor(
    private val set: AnimatorSet,
    private val view: ComposeView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (!animation.isRunning) set.start()
        view.animation = null
    }
}
