/*
 * Removes a delete event's message from the adapter by id and position, whether or not the event
 * succeeded.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

internal class ErrorStateHandler(private val activity: ChatActivity) : (ChatViewModel.DeleteEvent) -> Unit {
    override fun invoke(e: ChatViewModel.DeleteEvent) {
        activity.chatAdapter.deleteChatMessage(e.messageId, e.position)
    }
}
