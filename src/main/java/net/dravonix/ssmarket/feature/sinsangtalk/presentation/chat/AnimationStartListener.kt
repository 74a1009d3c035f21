/*
 * Makes the activity's animatedView visible when an attached animation starts.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * 애니메이션이 시작되면 [ChatActivity] 의 대상 View 를 보이게 한다.
 */
class AnimationStartListener internal constructor(
    private val activity: ChatActivity
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        // Set at start rather than end, so the view is visible for the whole animation.
        activity.binding.animatedView.visibility = View.VISIBLE
    }
}
