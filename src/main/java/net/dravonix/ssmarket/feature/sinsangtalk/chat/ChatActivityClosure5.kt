/*
 * Back handler that shows the panel while the chat layout is visible, and otherwise finishes the
 * activity.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChatBinding

internal class ChatActivityClosure5(private val activity: ChatActivity) : () -> Unit {
    override fun invoke() {
        showOrFinish()
    }

    fun showOrFinish() {
        val binding: ActivityChatBinding = activity.binding
        // 0 equals View.VISIBLE, so both INVISIBLE and GONE fall through to finish.
        val isVisible = binding.layoutChat.visibility == 0
        if (isVisible) {
            activity.showPanel()
            return
        }
        activity.finish()
    }
}
