/*
 * Makes the chat button view visible as soon as an attached animation starts, so it is shown
 * during the animation rather than after it.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * 애니메이션 시작 시 버튼 뷰를 표시하는 리스너
 */
class ButtonShowAnimatorListener internal constructor(
    private val activity: ChatActivity
) : AnimatorListenerAdapter() {
    
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        activity.binding.buttonView.visibility = View.VISIBLE
    }
}
