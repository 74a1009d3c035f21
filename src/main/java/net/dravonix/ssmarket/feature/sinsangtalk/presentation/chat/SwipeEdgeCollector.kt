/*
 * Collects the view model's swipeEdge flow. For each message item it marks the message in the chat
 * adapter as a failed send, together with a string read from the activity. A catch step wraps the
 * mapped flow and prints and logs errors under the activity's log tag, and NoopCollector only
 * drives the flow.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import app.network.ChatMessage
import app.network.CoroutineScope
import app.network.Flow
import app.network.FlowCatch
import app.network.FlowMap
import app.network.Logger3
import app.network.NoopCollector
import app.network.MessagingKt

internal class SwipeEdgeCollector(private val activity: ChatActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val swipeEdge: Flow<ChatMessage.MessageItem> = activity.viewModel.swipeEdge
        val updates: Flow<ChatMessage.MessageItem> = FlowMap(swipeEdge) { message: ChatMessage.MessageItem ->
            val adapter = activity.chatAdapter
            val activityArgs = arrayOf<Any?>(activity)
            val first = MessagingKt.asBinder()
            val second = MessagingKt.asBinder()
            val third = MessagingKt.asBinder()
            // Reads a lateinit string through the activity's static dispatcher.
            val sendFailValue = ChatActivity.dispatch(activityArgs, 1637788011, -1637788008, first, MessagingKt.asBinder(), second, third) as String?
                ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
            adapter.setSendFailMessage(message, sendFailValue)
        }
        val guarded: Flow<ChatMessage.MessageItem> = FlowCatch(updates) { error: Throwable ->
            error.printStackTrace()
            val tag: String = activity.logTag
            Logger3.log(tag, error.toString())
        }
        guarded.collect(NoopCollector)
    }
}
