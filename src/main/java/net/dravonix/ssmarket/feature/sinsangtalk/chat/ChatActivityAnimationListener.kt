/*
 * Animator listener that hides the chat screen's animating view once the animation ends, reaching
 * the view binding through ChatActivity.dispatch.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChatBinding

class ChatActivityAnimationListener internal constructor(private val activity: ChatActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The dispatch result is cast directly, so any other return type throws here.
        val binding = ChatActivity.dispatch(
            arrayOf<Any?>(activity),
            2133824095, -2133824082, System.currentTimeMillis().toInt()
        ) as ActivityChatBinding
        binding.animatingView.visibility = View.GONE
    }
}
