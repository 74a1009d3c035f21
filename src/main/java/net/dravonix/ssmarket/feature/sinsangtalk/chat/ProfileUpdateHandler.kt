/*
 * Deletes the event's message from the adapter by id and position only when the event reports
 * success; a failed delete changes nothing.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

internal class ProfileUpdateHandler(private val activity: ChatActivity) : (ChatViewModel.DeleteEvent) -> Unit {
    override fun invoke(e: ChatViewModel.DeleteEvent) {
        if (e.success)
            activity.chatAdapter.deleteChatMessage(e.messageId, e.position)
    }
}
