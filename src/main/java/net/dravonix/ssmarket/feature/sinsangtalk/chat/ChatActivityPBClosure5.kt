/*
 * Suspend function object that hides the chat screen's loading view when run, reaching the binding
 * through ChatActivity.dispatch.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import android.view.View

import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChatBinding

import x.bmU

internal class ChatActivityPBClosure5(private val activity: ChatActivity) : suspend (bmU) -> Unit {
    override suspend fun invoke(scope: bmU) {
        // A null or non-binding dispatch result fails this cast.
        val binding = ChatActivity.dispatch(
            arrayOf<Any?>(activity),
            2133824095, -2133824082, System.currentTimeMillis().toInt()
        ) as ActivityChatBinding
        binding.loadingView.visibility = View.GONE
    }
}
