/*
 * Hides the chat progress view when run as a task; 8 is View.GONE, so the view also gives up its
 * layout space.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import common.TaskScope

internal class ChatHideProgressAction(private val activity: ChatActivity) : suspend (TaskScope) -> Unit {
   override suspend fun invoke(scope: TaskScope) {
      activity.binding.progressView.setVisibility(8)
   }
}
