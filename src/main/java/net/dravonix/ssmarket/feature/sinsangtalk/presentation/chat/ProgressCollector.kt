/*
 * Collects the view model's progress flow while the calling coroutine runs, and for each message
 * item updates the chat adapter and scrolls the list. A catch step wraps the mapped flow and
 * prints and logs errors under the activity's log tag. Collecting with NoopCollector only drives
 * the flow, because the work happens in the mapping lambda.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import app.network.ChatMessage
import app.network.CoroutineScope
import app.network.Flow
import app.network.FlowCatch
import app.network.FlowMap
import app.network.Logger3
import app.network.NoopCollector
import app.network.UserSession
import app.network.MessagingKt

internal class ProgressCollector(private val activity: ChatActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val progress: Flow<ChatMessage.MessageItem> = activity.viewModel.progress
        val updates: Flow<ChatMessage.MessageItem> = FlowMap(progress) { message: ChatMessage.MessageItem ->
            val activityArgs = arrayOf<Any?>(activity)
            val first = MessagingKt.asBinder()
            val second = MessagingKt.asBinder()
            val third = MessagingKt.asBinder()
            ChatActivity.dispatch(activityArgs, 359341936, -359341929, first, MessagingKt.asBinder(), second, third)
            activity.chatAdapter.setSendMessage(message)
            // Own messages always jump to the newest item; others only when the list is near the top.
            if (UserSession.userId() == message.senderId) {
                activity.binding.recyclerView.scrollToPosition(0)
            } else {
                // The list scrolls only when the first fully visible position is below 5, so 3
                // scrolls but 7 leaves a user who is reading older messages in place.
                if (activity.layoutManager.findFirstCompletelyVisibleItemPosition() < 5) {
                    activity.binding.recyclerView.smoothScrollToPosition(0)
                }
            }
        }
        val guarded: Flow<ChatMessage.MessageItem> = FlowCatch(updates) { error: Throwable ->
            error.printStackTrace()
            val tag: String = activity.logTag
            Logger3.log(tag, error.toString())
        }
        guarded.collect(NoopCollector)
    }
}
